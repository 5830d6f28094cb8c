/*
 * Enumerates four alignment choices: shade, center, bottom and start.
 */
package unnamed;

public enum Alignment2 {
    SHADE,
    CENTER,
    BOTTOM,
    START;

    Alignment2() {
    }
}
