/*
 * Holds either a StateHolder or a ViewRef through a WeakReference, so the holder alone does not
 * keep that object strongly reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {

    public final WeakReference ref;

    public WeakHolder(StateHolder view) {
        this.ref = new WeakReference<>(view);
    }

    public WeakHolder(ViewRef view) {
        this.ref = new WeakReference<>(view);
    }
}
