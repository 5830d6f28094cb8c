// Compile-time declaration of androidx.compose.ui.Modifier under R8's name ah1 (GameDetailContent's
// scrim modifier); the build renames it (src/main/mapping/ah1.txt) and drops this declaration.
package unnamed;

public interface ah1 {
}
