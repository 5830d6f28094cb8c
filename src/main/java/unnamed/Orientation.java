/*
 * Two layout axes; declaration order gives Vertical ordinal 0 and Horizontal ordinal 1.
 */
package unnamed;

public enum Orientation {
    Vertical,
    Horizontal
}
