/*
 * Computes its value on the first getValue call by running the initializer, then caches the value
 * and releases the initializer.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements Lazy2, Serializable {
    public Object value;
    public Function0 initializer;

    @Override
    public final Object getValue() {
        Object v = this.value;
        if (v == UninitializedValue.UNINITIALIZED) {
            Function0 init = this.initializer;
            // Fails with a NullPointerException if no initializer was set while the value is still
            // uninitialized.
            init.getClass();
            v = init.invoke();
            this.value = v;
            // Dropping the initializer lets whatever it captured be garbage-collected.
            this.initializer = null;
        }
        return v;
    }

    @Override
    public final String toString() {
        // Does not force initialization; an unread value prints a fixed message instead.
        if (this.value != UninitializedValue.UNINITIALIZED) {
            return String.valueOf(this.getValue());
        } else {
            return "Lazy value not initialized yet.";
        }
    }
}
