package unnamed;

/**
 * System icon choice per library style (system_icons_grid, _xmb, _minimal, _bubbles), stored by
 * name. The code names none of its constants, so none are declared: a stored name matches no
 * constant and the setting reads as unset (null), its default.
 */
public enum SystemIconSet {
}
