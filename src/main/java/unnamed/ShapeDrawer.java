/*
 * Draw callback that first calls a() on the content scope. It then either strokes the given
 * shape's outline in color, or, when there is no shape, paints the brush clipped to the top half
 * of the drawing area.
 */
package unnamed;

public final class ShapeDrawer implements hp1 {
    public final qc shape;
    public final long color;
    public final float strokeWidth;
    public final v11 brush;

    public ShapeDrawer(qc shape, long color, float strokeWidth, v11 brush) {
        this.shape = shape;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.brush = brush;
    }

    @Override
    public final Object a(Object argument) {
        v11 brush = this.brush;
        cz2 contentDrawScope = (cz2) argument;
        x60 drawScope = contentDrawScope.k;
        contentDrawScope.a();
        qc shape = this.shape;
        long color = this.color;
        float strokeWidth = this.strokeWidth;
        if (shape != null) {
            p51.E0(contentDrawScope, shape, color, new fp5(strokeWidth, 0.0F, 0, 0, null, 30), 52);
        } else {
            // The area size is packed into one long, with the width's float bits in the high 32
            // and the height's in the low 32. A 200 by 100 area gives width 200 and halfHeight 50.
            float width = Float.intBitsToFloat((int) (drawScope.g() >> 32));
            float halfHeight = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) / 2.0F;
            tk drawContext = drawScope.l;
            // The saved state is restored in finally, so the clip never outlives this call, even
            // if drawing throws.
            long savedState = drawContext.F();
            drawContext.z().m();
            try {
                // Restrict drawing to the upper half of the area.
                ((sb) drawContext.l).i(0.0F, 0.0F, width, halfHeight, 1);
                hk3.d(contentDrawScope, brush, color, new fp5(strokeWidth, 0.0F, 0, 0, null, 30), 0, 52);
            } finally {
                e14.x(drawContext, savedState);
            }
        }
        return e66.a;
    }
}
