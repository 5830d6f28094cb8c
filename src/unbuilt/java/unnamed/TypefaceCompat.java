/*
 * Picks a typeface helper once, by Android API level, during class initialization, inside a trace
 * section. fontFromTypeface lays out glyphs with a shared Paint, created on first use and set to
 * the given typeface. It returns the font chosen by GlyphLayout.firstFont, or null when layout
 * yields no glyphs.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.os.Build;
import android.os.Trace;

public abstract class TypefaceCompat {
    public static FlowFactory compat;
    public static Paint measurePaint;

    static {
        Trace.beginSection(ChangedBitsUtil.traceName("TypefaceCompat static init"));
        // The checks run from the highest level down: 31 and up, then 29, then 28, and otherwise
        // the base helper.
        if (Build.VERSION.SDK_INT >= 31) {
            compat = new TypefaceCompatApi31();
        } else if (Build.VERSION.SDK_INT >= 29) {
            compat = new TypefaceCompatApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            compat = new TypefaceCompatApi28();
        } else {
            compat = new TypefaceCompatBase();
        }
        new FontWeightHolder((byte) 3);
        measurePaint = null;
        Trace.endSection();
    }

    public static Font fontFromTypeface(Typeface typeface) {
        Paint paint = measurePaint;
        if (paint == null) {
            paint = new Paint();
            measurePaint = paint;
        }
        // The text size is set again on every call because the same Paint object is reused across
        // calls.
        paint.setTextSize(10.0f);
        measurePaint.setTypeface(typeface);
        PositionedGlyphs glyphs = GlyphLayout.layoutGlyphs(measurePaint);
        return glyphs.glyphCount() == 0 ? null : GlyphLayout.firstFont(glyphs);
    }
}
