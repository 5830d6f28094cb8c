// Compile-time declaration of androidx.compose.ui.Modifier under the name the code gives the empty
// modifier it starts chains from (Modifier.Companion, read as INSTANCE, EMPTY or none); the build
// renames it (src/main/mapping/ModifierBase.txt) and drops this declaration.
package unnamed;

public interface ModifierBase extends ChainableOp, Modifier2 {
    ModifierBase INSTANCE = null;
    ModifierBase EMPTY = null;
    ModifierBase none = null;
}
