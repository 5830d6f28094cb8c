// Compile-time declaration of the tree's unnamed.LogoEntry (LogoIndex.kt: a console's entry of the logo
// index) as ConsoleLogosEntrySerializer names it: its tone, color, white and black and its
// constructor with the mask of the elements read. The name is declared nowhere in the first commit;
// that file imports this one beside unnamed.alias.ColorValue, and the build renames it
// (src/main/mapping/AliasConsoleLogosEntry.txt) and drops this declaration.
package unnamed.alias;

public final class ConsoleLogosEntry {
    public final String tone;
    public final ColorValue color;
    public final ColorValue white;
    public final ColorValue black;

    public ConsoleLogosEntry(int seen, String tone, ColorValue color, ColorValue white, ColorValue black) {
        this.tone = tone;
        this.color = color;
        this.white = white;
        this.black = black;
    }
}
