package unnamed;

/**
 * Modifier node passing its receiver to a callback.
 */
public final class CallbackNode extends nl3 implements k55 {

    public final hp1 callback;

    public CallbackNode(hp1 callback) {
        this.callback = callback;
    }

    @Override
    public void j0(t55 node) {
        // Runs the callback synchronously with each node passed to j0.
        callback.a(node);
    }
}
