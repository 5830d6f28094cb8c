package unnamed;

/**
 * System icon choice per library style (system_icons_grid, _xmb, _minimal, _bubbles), stored by
 * name. The code names one constant, LOGOS, the launcher screen's default (LauncherScreenKt, as
 * Slot); any other stored name matches no constant and the setting reads as unset (null), its
 * default.
 */
public enum SystemIconSet {
    LOGOS
}
