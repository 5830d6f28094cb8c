/*
 * Mutable, serializable box for a single float that prints as that float; both constructors leave
 * the value at 0.0.
 */
package unnamed;

import java.io.Serializable;

public final class FloatValue implements Serializable {

    public float value;

    public FloatValue() {}

    @Override
    public final String toString() { return String.valueOf(value); }

    public FloatValue(int i) {}

}
