/*
 * An operation that reads the renderer's object at slot 0 as a resource reference, queues it on
 * the target for release, and registers it with the target's tracker.
 */
package unnamed;

public final class MarkReadOperation extends BaseOperation {

    // Singleton.
    public static final MarkReadOperation DEFAULT = new MarkReadOperation(0, 1, 1);

    public MarkReadOperation(int opcode, int handles, int outputs) {
        super(opcode, handles, outputs);
    }

    @Override
    public void execute(Renderer renderer, Context2 context, Frame frame,
                        Target target, ItemSource source) {
        // The cast throws ClassCastException if slot 0 holds anything else.
        Object obj = renderer.getObject(0);
        ResourceRef ref = (ResourceRef) obj;
        target.releaseQueue.enqueue(ref);
        target.tracker.track(ref);
    }
}
