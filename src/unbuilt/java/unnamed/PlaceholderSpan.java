/*
 * ReplacementSpan that draws nothing and records the paint's font metrics when it is measured.
 * getSize sets laidOut first, then stores and checks the metrics; getWidth and getDepth report
 * through vl2.b while laidOut is false and return 0 either way.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Set before anything else, so getWidth and getDepth stop reporting through vl2.b once
        // measuring has begun.
        laidOut = true;
        paint.getTextSize();
        fontMetrics = paint.getFontMetricsInt();
        Paint.FontMetricsInt fontMetrics2 = getFontMetrics();
        // A descent that is not above the ascent means a zero or negative line height, which is
        // reported through vl2.a.
        if (fontMetrics2.descent <= fontMetrics2.ascent) {
            vl2.a("Invalid fontMetrics: line height can not be negative.");
        }
        throw null;
    }

    /**
     * Returns the metrics stored by getSize; before then the field is null and fp2.d0 is called
     * with the field name.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        fp2.d0("fontMetrics");
        throw null;
    }

    public final int getWidth() {
        if (!laidOut) {
            vl2.b("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }

    public final int getHeight() {
        throw null;
    }

    public final int getDepth() {
        if (!laidOut) {
            vl2.b("PlaceholderSpan is not laid out yet.");
        }
        return 0;
    }
}
