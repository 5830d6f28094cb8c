// Compile-time declaration of androidx.compose.ui.Alignment.Vertical (src/main/mapping/RowAlignment.txt); dropped from the output.
package unnamed;

public interface RowAlignment extends VerticalAlign {
}
