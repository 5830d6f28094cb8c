// Compile-time declaration: Navigator is the step switch's name of the setup view model
// (SetupViewModel, which MenuComponents.rememberLocalNavigator gives); src/main/mapping/Navigator.txt
// renames it and drops this declaration.
package unnamed;

public final class Navigator {
}
