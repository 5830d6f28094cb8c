// Compile-time declaration: PalettePreview.draw is the palette's preview composable
// (PaletteRows.PalettePreview, missing from the first commit and written there); bound by
// src/main/mapping/PalettePreview.txt.
package unnamed;

public final class PalettePreview {
    private PalettePreview() {
    }

    public static native void draw(PaletteInfo palette, UiModifier modifier, UiComposer composer, int changed);

    /** The same preview under the palette import sheet's name (PaletteImportScreen). */
    public static native void preview(DownloadRequest palette, ChainableOp modifier, Composer composer, int changed);
}
