// Compile-time declaration of androidx.compose.ui.Modifier under the name the setup's buttons give
// their modifier (ScreenContent4); src/main/mapping/Modifier3.txt renames it and drops this declaration.
package unnamed;

public interface Modifier3 {
}
