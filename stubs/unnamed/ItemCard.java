// Compile-time declaration of GameListRows.subtitleOf (a platform folder's platform, its subtitle)
// under the name the library's colour lookup (LibraryColorPalette.resolveColor) calls it by; bound
// by src/main/mapping/ItemCard.txt.
package unnamed;

public final class ItemCard {
    private ItemCard() {
    }

    public static native String subtitleOf(PlatformInfo app);
}
