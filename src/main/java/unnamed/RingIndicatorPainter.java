/*
 * Draws a ring indicator. It first draws a full faint track tinted from the theme's onBackground,
 * then, when count is positive, an accent arc from the top covering sweepRatio of the circle.
 */
package unnamed;

public final class RingIndicatorPainter implements hp1 {
    public final ClamshellTheme style;
    public final int count;
    public final float sweepRatio;

    public RingIndicatorPainter(ClamshellTheme style, int count, float sweepRatio) {
        this.style = style;
        this.count = count;
        this.sweepRatio = sweepRatio;
    }

    @Override
    public final Object a(Object obj) {
        p51 drawScope = (p51) obj;
        // The stroke is 9% of zh5.d of the draw size but not below E(3.0f); if that gives 1.8
        // against a minimum of 6, the stroke is 6.
        float diameter = zh5.d(drawScope.g()) * 0.09f;
        float minStroke = drawScope.E(3.0f);
        float strokeWidth = diameter < minStroke ? minStroke : diameter;
        // Insetting by half the stroke and shrinking the size by a full stroke keeps the stroked
        // ring inside the draw bounds.
        float arcTopLeftX = strokeWidth / 2.0f;
        float arcTopLeftY = strokeWidth / 2.0f;
        float arcSize = Float.intBitsToFloat((int) (drawScope.g() >> 32)) - strokeWidth;
        float arcSize2 = Float.intBitsToFloat((int) (drawScope.g() & 0xffffffffL)) - strokeWidth;
        long arcSizeData = ((long) Float.floatToRawIntBits(arcSize) << 32) | (Float.floatToRawIntBits(arcSize2) & 0xffffffffL);
        long chromeColor = jc0.b(0.12f, this.style.onBackground);
        drawScope.C0(chromeColor, 0.0f, 360.0f, ((long) Float.floatToRawIntBits(arcTopLeftX) << 32) | (Float.floatToRawIntBits(arcTopLeftY) & 0xffffffffL), arcSizeData, new fp5(strokeWidth, 0.0f, 0, 0, null, 30));
        if (this.count > 0) {
            long activeColor = this.style.accent;
            // A sweepRatio of 0.25 gives a 90 degree arc starting at -90, the top of the circle.
            float sweep = this.sweepRatio * 360.0f;
            long arcSize3 = ((long) Float.floatToRawIntBits(arcTopLeftX) << 32) | (Float.floatToRawIntBits(arcTopLeftY) & 0xffffffffL);
            drawScope.C0(activeColor, -90.0f, sweep, arcSize3, arcSizeData, new fp5(strokeWidth, 0.0f, 1, 0, null, 26));
        }
        e66 unit = e66.a;
        return unit;
    }
}
