// Compile-time declaration of androidx.compose.ui.graphics.Brush (compose-ui) under R8's name. The
// build renames it (src/main/mapping/s20.txt) and drops it.
package unnamed;

public abstract class s20 {
    private s20() {
    }
}
