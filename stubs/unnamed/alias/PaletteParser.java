// Compile-time declaration of the tree's PaletteParser as SuspendTask kind 15 names it: toJson there
// is PaletteParser.encodePalette (the palette's JSON, which PaletteParser.parsePalette reads back).
// A Java file cannot alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasPaletteParser.txt) and drops this declaration.
package unnamed.alias;

public final class PaletteParser {
    private PaletteParser() {
    }

    public static String toJson(unnamed.DownloadRequest palette) {
        throw new UnsupportedOperationException();
    }
}
