// Compile-time declaration of androidx.compose.ui.Modifier under the name the code gives a modifier
// here (Modifier.Companion read as INSTANCE); the build renames it (src/main/mapping/EmptyModifier.txt)
// and drops this declaration.
package unnamed;

public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = null;
}
