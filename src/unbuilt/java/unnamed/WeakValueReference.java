/*
 * Weak reference to a TrackedObject that also holds a strong reference to an associated key, so
 * the key stays readable after the referent is collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakValueReference extends WeakReference {
    public final Object keyReference;

    public WeakValueReference(TrackedObject referent, Object keyReference) {
        super(referent);
        this.keyReference = keyReference;
    }

    public final Object getKeyReference() {
        return this.keyReference;
    }
}
