package unnamed;

/**
 * Launch screen mode setting (launch_screen_mode), stored by name.
 */
public enum ScreenSource {
    SMART,
    TOP,
    BOTTOM
}
