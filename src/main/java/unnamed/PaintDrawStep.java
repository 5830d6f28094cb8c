/*
 * Draws one overlay frame in a fixed order. First comes a translucent fill of the whole scope,
 * then optional diagonal stripes, then a box and a text paragraph under a transform centred on
 * that box. Positions, sizes and colours are all captured at construction and read on every
 * invoke. The draw context is saved before the box and restored afterwards, even when drawing
 * throws. Points and sizes are packed as two floats in a long, with x or width in the high 32 bits
 * and y or height in the low 32 bits.
 */
package unnamed;

// kotlin's Unit, the value the draw callback returns
import kotlin.Unit;
// kotlin's Function1, the draw callback's type (the tree's Function1 is another interface)
import kotlin.jvm.functions.Function1;
// Compose's DrawTransform, the draw context's transform (stubs/unnamed/alias/ObjectHolder.java)
import unnamed.alias.ObjectHolder;
// Compose's DrawContext, the draw scope's context (stubs/unnamed/alias/ScopeDrawContext.java)
import unnamed.alias.ScopeDrawContext;

public final class PaintDrawStep implements Function1 {
    public final long $brush;
    public final long $color;
    public final float $dx;
    public final float $dy;
    public final float $left;
    public final long $lineColor;
    public final float $lineWidth;
    public final float $spacingPx;
    public final Paragraph $speedText;
    public final float $top;
    public final float $totalH;
    public final float $totalW;
    public final long $transparent;
    public final boolean $wrap;

    public PaintDrawStep(long transparent, boolean wrap, long lineColor, float lineWidth, float spacingPx, float left, float totalW, float top, float totalH, long brush, long color, Paragraph speedText, float dx, float dy) {
        this.$transparent = transparent;
        this.$wrap = wrap;
        this.$lineColor = lineColor;
        this.$lineWidth = lineWidth;
        this.$spacingPx = spacingPx;
        this.$left = left;
        this.$totalW = totalW;
        this.$top = top;
        this.$totalH = totalH;
        this.$brush = brush;
        this.$color = color;
        this.$speedText = speedText;
        this.$dx = dx;
        this.$dy = dy;
    }

    @Override
    public final Object invoke(Object obj) {
        float left = this.$left;
        float totalW = this.$totalW;
        float top = this.$top;
        float totalH = this.$totalH;
        long brush = this.$brush;
        long color = this.$color;
        Paragraph speedText = this.$speedText;
        float dx = this.$dx;
        float dy = this.$dy;
        DrawScope scope = (DrawScope) obj;
        scope.getClass();
        // The background is the transparent colour with its alpha set to 0.22, spread over the
        // whole scope; it is drawn first so everything else sits on top of it.
        DrawScope.drawRect(scope, ColorUtils.withAlpha(0.22f, this.$transparent), 0L, 0L, 0.0f, null, 126);
        if (this.$wrap) {
            // diagonal stripes covering the whole area
            float x = -Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
            // Each stripe runs from (x, 0) to (x + height, height); because x starts at minus the
            // height, the first stripe ends at the bottom-left corner.
            while (true) {
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // The loop rereads the size on each pass and stops once x reaches width plus
                // height. For a 100 by 50 scope with 20-pixel spacing, x runs -50, -30, ..., 130,
                // which gives ten stripes.
                if (!(x < Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) + width)) {
                    break;
                }
                long start = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                float endX = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) + x;
                float endY = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
                long end = (((long) Float.floatToRawIntBits(endX)) << 32)
                        | (Float.floatToRawIntBits(endY) & 4294967295L);
                scope.drawLine(this.$lineColor, start, end, this.$lineWidth);
                x += this.$spacingPx;
            }
        }
        ScopeDrawContext drawContext = scope.getDrawContext();
        // The size saved here goes to restoreDrawContext in the finally, together with the context
        // whose canvas is saved next.
        long previousSize = drawContext.getSize();
        drawContext.getCanvas().save();
        // The transform pivots on the box centre (left + totalW/2, top + totalH/2); a box at (10,
        // 20) that is 100 by 40 pivots at (60, 40).
        try {
            ((ObjectHolder) drawContext.transform).scaleAtPivot(-4.0f,
                    (((long) Float.floatToRawIntBits(totalW / 2.0f + left)) << 32)
                    | (Float.floatToRawIntBits(totalH / 2.0f + top) & 4294967295L));
            // The box starts at (left, top), has size (totalW, totalH) and is drawn with brush and
            // color; the text is placed at (left + dx, top + dy).
            DrawScope.drawRoundRect(scope, brush, (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 4294967295L),
                    (((long) Float.floatToRawIntBits(totalW)) << 32) | (Float.floatToRawIntBits(totalH) & 4294967295L), color, null, 240);
            TextDrawUtils.drawText(scope, speedText, 0L, (((long) Float.floatToRawIntBits(left + dx)) << 32) | (Float.floatToRawIntBits(top + dy) & 4294967295L),
                    0.0f, 250);
        } finally {
            CommonUtils.restoreDrawContext(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
