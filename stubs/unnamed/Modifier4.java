// Compile-time declaration: Modifier4.text is material3's Text as the palette import sheet
// (PaletteImportScreen) calls it, in the shape R8 left (the tree's Label.text adapter takes that
// shape; bound by src/main/mapping/Modifier4.txt).
package unnamed;

public final class Modifier4 {
    private Modifier4() {
    }

    public static native void text(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, Composer composer, int changed, int changed1, int defaults);
}
