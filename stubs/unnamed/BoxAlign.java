// Compile-time declaration of androidx.compose.ui.Alignment under the name the library's rows give a
// box child's alignment (GameListRows: MiscHelpers.center, topEnd; src/main/mapping/BoxAlign.txt);
// the build renames it and drops this declaration.
package unnamed;

public interface BoxAlign {
}
