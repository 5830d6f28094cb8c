/*
 * An operation that, when rendered, appends element 0 from the renderer to the frame and ignores
 * its other arguments; DEFAULT passes 0, 1 and 1 to BaseOperation.
 */
package unnamed;

public final class ItemRenderer extends BaseOperation {
    public static final ItemRenderer DEFAULT = new ItemRenderer(0, 1, 1);

    @Override
    public final void render(Renderer renderer, Context2 context, Frame frame, Target target, ItemSource itemSource) {
        frame.add(renderer.get(0));
    }

    public ItemRenderer(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
