// Stands for the app's one-line text label, which R8 left as a call with fewer arguments than
// androidx.compose.material3.Text: text, modifier, color, font size, weight, then placeholders
// for letter spacing, alignment and line height, overflow, softWrap, maxLines, minLines, style,
// the composer and its flags. It hands the values the code gives on to the real Text (M3Text) and
// leaves the placeholders to Text's own defaults. Also the real TextStyle.Default and FontWeight
// values that TextStyle2 and FontStyleSpec read (src/main/mapping).
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class Label {
    private Label() {
    }

    /** Text's parameters left to their defaults: style, family, letter spacing, decoration, alignment, line height, minLines, onTextLayout. */
    private static final int DEFAULTS = 1 << 4 | 1 << 6 | 1 << 7 | 1 << 8 | 1 << 9 | 1 << 10 | 1 << 14 | 1 << 15;

    public static void show(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        int unset = DEFAULTS | (modifier == null ? 1 << 1 : 0) | (fontWeight == null ? 1 << 5 : 0) | textDefaults(defaults);
        M3Text.text(text, modifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, overflow, softWrap,
                maxLines, 1, null, style, composer, 0, 0, unset);
    }

    /**
     * The code's default mask counts material3 Text's parameters with autoSize (bit 3); the Text
     * called here has none, so the bits above it move down by one. A parameter the mask leaves to
     * its default (overflow, softWrap, maxLines...) then gets Text's default, not R8's placeholder.
     */
    private static int textDefaults(int defaults) {
        return (defaults & 0b111) | ((defaults >>> 4) << 3);
    }

    /** show under its other names. */
    public static void text(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        show(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void drawText(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        show(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static TextStyle defaultStyle() {
        return TextStyle.Companion.getDefault();
    }

    public static FontWeight normal() {
        return FontWeight.Companion.getNormal();
    }

    public static FontWeight medium() {
        return FontWeight.Companion.getMedium();
    }

    public static FontWeight semiBold() {
        return FontWeight.Companion.getSemiBold();
    }

    public static FontWeight bold() {
        return FontWeight.Companion.getBold();
    }

    /** show under the setup's message banner's name (ScreenLambdaDispatcher kind 9). */
    public static void showLabel(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        show(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** show under the now-playing card's name (PlayerCard). */
    public static void draw(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        show(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * The row label's text (TextLabelContent mode 1) under the name the code gives it, Label.Label:
     * unlike show, it hands the alignment (a TextAlignSpec) and the line height on to Text too, and
     * leaves to Text's defaults what the code's mask leaves to them.
     */
    public static void Label(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, TextAlignSpec textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        M3Text.text(text, modifier, color, fontSize, null, fontWeight, null, letterSpacing, null,
                textAlign == null ? null : textAlign.align(), lineHeight, overflow, softWrap, maxLines, minLines, null,
                style, composer, 0, 0, textDefaults(defaults));
    }
}
