// Stands for material3's Text(String, ...) as the art picker calls it: the same thirteen parameters
// and default mask as tx5.b, which hands them on to the real Text.
package unnamed;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decorationOrAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, Object composer, int changed, int changed1, int defaults) {
        tx5.b(text, (ol3) modifier, color, fontSize, (sn1) fontWeight, letterSpacing, decorationOrAlign, lineHeight, overflow,
                softWrap, maxLines, minLines, style, (mt) composer, changed, changed1, defaults);
    }
}
