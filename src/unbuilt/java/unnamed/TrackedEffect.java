/*
 * Effect holding one pending node. On detach the node is passed to detachNode while its owner is
 * not released, and is dropped otherwise. On release, whatever is still pending is disposed.
 */
package unnamed;

public final class TrackedEffect extends BaseEffect {
    public EffectNode pending;

    @Override
    public final void onDetach() {
        EffectNode it = this.pending;
        if (it != null && !((EffectHost) it).owner.released) {
            detachNode(it);
        } else {
            it = null;
        }
        this.pending = it;
    }

    @Override
    public final void onRelease() {
        EffectNode it = this.pending;
        if (it != null) {
            disposeNode(it);
        }
    }
}
