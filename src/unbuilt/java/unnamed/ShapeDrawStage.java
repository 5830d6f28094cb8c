/*
 * Pipeline stage that draws one shape. It reads a shape handle from renderer slot 1 and a paint
 * handle from slot 0, then draws the shape with that paint inside a begin/end pair on the frame.
 */
package unnamed;

public final class ShapeDrawStage extends BaseOperation {
    public static final ShapeDrawStage DEFAULT = new ShapeDrawStage(0, 2, 1);

    @Override
    public final void execute(Renderer renderer, Context2 context, Frame frame, Target target, ItemSource itemSource) {
        ShapeHandle shapeHandle = (ShapeHandle) renderer.slot(1);
        PaintHandle paintHandle = (PaintHandle) renderer.slot(0);
        frame.beginShape();
        // drawShape receives both the original handle and a copy of it with the paint applied.
        frame.drawShape(shapeHandle, shapeHandle.withPaint(paintHandle));
        frame.endShape();
    }

    public ShapeDrawStage(int first, int second, int third) {
        super(first, second, third);
    }
}
