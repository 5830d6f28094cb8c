// Compile-time declaration of androidx.compose.ui.graphics.Shape under the name the library rows give
// RectangleShape's type (GameListRows.drawDownloadStatus; src/main/mapping/RectShape.txt); the build
// renames it and drops this declaration.
package unnamed;

public interface RectShape extends CornerShape {
}
