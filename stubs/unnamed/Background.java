// Compile-time declaration of androidx.compose.ui.graphics.Shape under the name the save-state
// dialog (SaveStateDialog) gives its surface's shape; the build renames it
// (src/main/mapping/Background.txt) and drops this declaration.
package unnamed;

public interface Background {
}
