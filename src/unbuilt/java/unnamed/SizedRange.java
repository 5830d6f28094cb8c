/*
 * Holds an int minValue and maxValue with a Transformer, stored as given without any order check.
 */
package unnamed;

public final class SizedRange {
    public final int minValue;
    public final Transformer transform;

    public final int maxValue;

    public SizedRange(int minValue, int maxValue, Transformer transform) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.transform = transform;
    }
}
