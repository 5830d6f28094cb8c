/*
 * Exposes a float range through its maximum and minimum values, plus an enabled flag.
 */
package unnamed;

public interface Dimensions2 {
    public abstract float getMaxValue();

    public abstract float getMinValue();

    public abstract boolean isEnabled();
}
