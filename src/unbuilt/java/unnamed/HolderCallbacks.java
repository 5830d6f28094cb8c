/*
 * Forwards to the wrapped TextStyle: release always calls holder.a.e(), and refresh calls
 * holder.a.c() only while holder.b.get() is non-null.
 */
package unnamed;

public final class HolderCallbacks implements HolderListener {
    public final TextStyle holder;

    public HolderCallbacks(TextStyle holder) {
        this.holder = holder;
    }

    public final void release() {
        this.holder.a.e();
    }

    public final void refresh() {
        TextStyle holder = this.holder;
        if ((ObserverPair) holder.b.get() != null) {
            holder.a.c();
        }
    }
}
