/*
 * Three text rendering levels, declared LITE, STANDARD, RICH in ordinal order.
 */
package unnamed;

public enum TextRenderMode {
    LITE,
    STANDARD,
    RICH
}
