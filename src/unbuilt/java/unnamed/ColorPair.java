/*
 * A mutable pair of Color values with no constructor; both fields start null.
 */
package unnamed;

public final class ColorPair {
    public Color first;
    public Color second;
}
