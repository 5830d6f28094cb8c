// A class of statics that R8 merged under an obfuscated name. y is the composable PageOverlayPainter
// recomposes (its restart block), which R8 merged into this holder: PageOverlays.draw, bound by
// src/main/mapping/dm6.txt.
package unnamed;

public final class dm6 {
    private dm6() {
    }

    public static native void y(float amount, ChainableOp modifier, boolean checked, boolean enabled, Composer composer, int changed,
            int defaults);
}
