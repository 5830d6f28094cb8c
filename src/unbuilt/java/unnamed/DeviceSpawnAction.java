/*
 * Shared INSTANCE operation whose execute visits the frame's current position with a
 * ComposableLambda built from target and byte 5, then advances the frame.
 */
package unnamed;

public final class DeviceSpawnAction extends BaseOperation {
    public static final DeviceSpawnAction INSTANCE = new DeviceSpawnAction(0, 0, 3);

    @Override
    public final void execute(Renderer renderer, Context2 context, Frame frame, Target target, ItemSource source) {
        frame.visit(frame.current, new ComposableLambda(target, (byte) 5));
        frame.advance();
    }

    public DeviceSpawnAction(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
