// Compile-time declaration of androidx.compose.ui.Alignment.Vertical under the name the code calls
// it by; the build renames it (src/main/mapping/VerticalAlignment.txt) and drops this declaration.
// ShapeStyle is the same type under another name (a value of one passes where the other is taken).
package unnamed;

public interface VerticalAlignment extends ShapeStyle {
}
