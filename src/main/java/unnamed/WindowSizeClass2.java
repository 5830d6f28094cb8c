/*
 * Enumerates six window layout classes, COMPACT_4X3 through TV.
 */
package unnamed;

public enum WindowSizeClass2 {
    COMPACT_4X3,
    SQUARE,
    WIDE,
    PHONE_PORTRAIT,
    TWO_PANE,
    TV
}
