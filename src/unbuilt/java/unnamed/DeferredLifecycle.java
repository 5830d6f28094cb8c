package unnamed;

// Registers the callback with the listener while attached and clears it on detach.
public final class DeferredLifecycle extends ModifierNode {

    public ViewEventAction listener;
    public final TaggedFunction callback;

    public DeferredLifecycle(ViewEventAction listener) {
        this.listener = listener;
        // The callback is built once per node, so every attach hands the listener the same
        // instance.
        this.callback = new TaggedFunction(this, (byte) 12);
    }

    @Override
    public void onAttach() {
        listener.transform(callback);
    }

    @Override
    public void onDetach() {
        listener.transform(null);
    }
}
