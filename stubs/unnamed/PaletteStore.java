// Compile-time declaration of the tree's settings store (SettingsExporter, the DataStore the custom
// palettes live in) under the name the palette list (KeyImportScreen) gives it; the build renames it
// (src/main/mapping/PaletteStore.txt) and drops it.
package unnamed;

public final class PaletteStore {
}
