// Compile-time declaration: PaletteColors is the tree's PaletteSurfaces (one mode of a palette)
// under the name the palette import sheet (PaletteImportScreen) reads it by: text is onBackground,
// mutedText onSurfaceMuted, panel surface, focusRing focusRingOuter, focusHalo focusRingInner,
// background background; the build renames it (src/main/mapping/PaletteColors.txt) and drops it.
package unnamed;

public final class PaletteColors {
    public int text;
    public int mutedText;
    public int panel;
    public int focusRing;
    public int focusHalo;
    public int background;
}
