package unnamed;

/**
 * Stands for merged statics under R8's name: b is material3's Text(String, ...) as the app's
 * Compose called it, with 18 defaultable parameters (its $default bits: text 0, modifier 1,
 * color 2, autoSize 3, fontSize 4, fontStyle 5, fontWeight 6, fontFamily 7, letterSpacing 8,
 * textDecoration 9, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14,
 * minLines 15, onTextLayout 16, style 17); R8 kept the thirteen the app passes (one null for the
 * decoration or alignment; autoSize is never passed). It hands them on to the real Text's form
 * without autoSize (M3Text): the default bits above 3 move down one, the dropped parameters stay
 * defaults, and the changed bits are left unknown (0), so Text compares the values itself.
 */
public final class tx5 {
    /** Real bits of the parameters R8 dropped: fontStyle, fontFamily, decoration, alignment, onTextLayout. */
    private static final int DROPPED = 1 << 4 | 1 << 6 | 1 << 8 | 1 << 9 | 1 << 15;

    private tx5() {
    }

    public static void b(String text, ol3 modifier, long color, long fontSize, sn1 fontWeight, long letterSpacing,
            Object decorationOrAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, mt composer, int changed, int changed1, int defaults) {
        int real = defaults & 7 | (defaults >>> 4) << 3 | DROPPED;
        M3Text.text(text, (ChainableOp) (Object) modifier, color, fontSize, null, (FontStyleSpec) (Object) fontWeight, null,
                letterSpacing, null, null, lineHeight, overflow, softWrap, maxLines, minLines, null,
                (TextStyle2) style, (Composer) composer, 0, 0, real);
    }
}
