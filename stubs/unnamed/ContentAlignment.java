// Compile-time declaration of androidx.compose.ui.Alignment under the name the art picker (CoverArtPicker) gives a box child's alignment;
// the build renames it (src/main/mapping/ContentAlignment.txt) and drops this declaration.
package unnamed;

public interface ContentAlignment extends BoxAlign {
}
