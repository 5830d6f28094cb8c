// Compile-time declaration: TextBlock.draw is material3's Text as the palette list (KeyImportScreen)
// calls it, in the shape R8 left (the tree's Label.text adapter takes that shape; bound by
// src/main/mapping/TextBlock.txt).
package unnamed;

public final class TextBlock {
    private TextBlock() {
    }

    public static native void draw(String text, UiModifier modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, UiComposer composer, int changed, int changed1, int defaults);
}
