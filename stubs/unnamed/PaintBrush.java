// Compile-time declaration of androidx.compose.ui.graphics.Brush under the name the code gives it
// (TaskLambda draws a path with it; ScaledBrush gives one). The build renames it
// (src/main/mapping/PaintBrush.txt) and drops this declaration.
package unnamed;

public abstract class PaintBrush {
}
