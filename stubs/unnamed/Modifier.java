// Compile-time declaration of androidx.compose.ui.Modifier under its own simple name in the app's
// package (ToggleContent, the home screen's lambdas); the build renames it
// (src/main/mapping/Modifier.txt) and drops this declaration.
package unnamed;

public interface Modifier {
}
