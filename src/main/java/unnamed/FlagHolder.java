/*
 * Mutable, serializable box around one boolean whose text form is "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class FlagHolder implements Serializable {
    public boolean enabled;

    @Override
    public final String toString() {
        return String.valueOf(this.enabled);
    }
}
