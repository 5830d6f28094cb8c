// Compile-time declaration of androidx.compose.ui.Modifier.Companion (the empty modifier) under the
// name the library's game card gives it (src/main/mapping/ModifierCompanion.txt); dropped from the output.
package unnamed;

public abstract class ModifierCompanion implements ChainableOp {
    public static final ModifierCompanion INSTANCE = null;
}
