// Compile-time declaration of androidx.compose.ui.Modifier under the name the code gives a modifier
// here; the build renames it (src/main/mapping/UiModifier.txt)
// and drops this declaration.
package unnamed;

public interface UiModifier extends ChainableOp {
    @Override
    UiModifier then(ChainableOp other);

}
