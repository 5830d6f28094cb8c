package unnamed;

/**
 * Where library labels go (browse_screen), stored by name. AUTO until resolved; a legacy browse_on_top of true reads as TOP.
 */
public enum Alignment {
    AUTO,
    TOP,
    BOTTOM
}
