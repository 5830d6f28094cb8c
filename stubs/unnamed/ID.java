// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy (src/main/mapping/ID.txt); dropped from the output.
package unnamed;

public interface ID {
}
