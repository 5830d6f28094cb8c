// Stands for material3's Text(String, ...) as R8 left the call under this name: the same thirteen
// parameters and 18-bit default mask as tx5.b, to which it hands them on.
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void show(String text, ChainableOp modifier, long color, long fontSize, TextWeight fontWeight,
            long letterSpacing, Object decorationOrAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        tx5.b(text, (ol3) (Object) modifier, color, fontSize, (sn1) (Object) fontWeight, letterSpacing, decorationOrAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, style, (mt) (Object) composer, changed, changed1, defaults);
    }

    /** The same call under the name the library's game card gives it. */
    public static void text(String text, ChainableOp modifier, long color, long fontSize, TextWeight fontWeight,
            long letterSpacing, Object decorationOrAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        show(text, modifier, color, fontSize, fontWeight, letterSpacing, decorationOrAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
