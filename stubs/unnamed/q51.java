// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawStyle (compose-ui, Fill or
// a Stroke) under R8's name. The build renames it (src/main/mapping/q51.txt) and drops it.
package unnamed;

public abstract class q51 {
    private q51() {
    }
}
