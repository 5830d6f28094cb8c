// Compile-time declaration of the tree's unnamed.LogoFile (LogoIndex.kt: one file of the console logo
// index) as ConsoleLogosEntrySerializer names it, the type of an entry's color, white and black. The
// first commit gives the name ColorValue to the Compose colour too (unnamed.ColorValue), so that file
// imports this one; the build renames it (src/main/mapping/AliasColorValue.txt) and drops this
// declaration.
package unnamed.alias;

public final class ColorValue {
    private ColorValue() {
    }
}
