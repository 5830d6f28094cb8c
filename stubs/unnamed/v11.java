// Compile-time declaration of androidx.compose.ui.graphics.Outline (compose-ui) under R8's name
// (the outline a border stroke draws). The build renames it (src/main/mapping/v11.txt) and drops it.
package unnamed;

public abstract class v11 {
    private v11() {
    }
}
