// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy (src/main/mapping/ComposeResult.txt); dropped from the output.
package unnamed;

public interface ComposeResult {
}
