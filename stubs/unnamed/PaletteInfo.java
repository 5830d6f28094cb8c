// Compile-time declaration of the tree's palette (DownloadRequest, Palettes.kt) under the name the
// palette list (KeyImportScreen) gives it; the build renames it (src/main/mapping/PaletteInfo.txt)
// and drops it.
package unnamed;

public final class PaletteInfo {
    public String name;
}
