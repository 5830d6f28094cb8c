package unnamed;

/**
 * Which part of a split home screen a display shows (LauncherScaffold): the whole board on one
 * display, or the top or bottom half when the board spans two. Missing from the first commit; the
 * constants are the ones LauncherScaffold names.
 */
public enum NavMode {
    SINGLE,
    TOP,
    BOTTOM
}
