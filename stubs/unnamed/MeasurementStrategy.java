// Stands for the app's text call as GameDetailContent makes it (R8's shape of material3's Text: text,
// modifier, colour, font size, weight, letter spacing, alignment, line height, overflow, softWrap,
// maxLines, minLines, style, composer, flags); hands on to Label.show (which passes no alignment or
// line height on).
package unnamed;

public final class MeasurementStrategy {
    private MeasurementStrategy() {
    }

    public static void text(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        Label.show(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
