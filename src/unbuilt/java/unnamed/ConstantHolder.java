/*
 * Serializable holder whose getValue returns the object given at construction. toString uses
 * String.valueOf, so a null value prints as "null".
 */
package unnamed;

import java.io.Serializable;

public final class ConstantHolder implements wz2, Serializable {
    public final Object value;

    public ConstantHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
