// Stands for the app's one-line text label (the tree's Label.show, material3 Text) under the name the
// data folder's finds card (SetupScreens kind 2) calls it by, with the same arguments.
package unnamed;

public final class ElementNode {
    private ElementNode() {
    }

    public static void text(String text, ChainableOp modifier, long color, long fontSize, FontStyleSpec fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle2 style, Composer composer, int changed, int changed1, int defaults) {
        Label.show(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
