// Compile-time declaration of androidx.compose.ui.graphics.ImageBitmap under the name the library rows
// give a cover (GameListRows.loadCover; src/main/mapping/ArtworkBitmap.txt); the build renames it and
// drops this declaration.
package unnamed;

public interface ArtworkBitmap {
}
