// Compile-time declaration of the app's SpecialCollection (the library's tab: games, systems or
// collections) under the name QuitProbe's kind 2 and RowLayoutAction give it
// (src/main/mapping/SpecialCategory.txt); dropped from the output.
package unnamed;

public final class SpecialCategory {
    public static SpecialCollection GAMES;

    private SpecialCategory() {
    }
}
