// Compile-time declaration of androidx.compose.foundation.layout.ColumnScope (a Column's content
// scope, as the setup's step column hands it to the empty folder's and the emulator step's content,
// ScreenRenderer kinds 5 and 7) under R8's name; the build renames it (src/main/mapping/fd0.txt)
// and drops this declaration.
package unnamed;

public interface fd0 {
}
