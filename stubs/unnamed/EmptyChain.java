// Compile-time declaration of androidx.compose.ui.Modifier under the name DeveloperNames' composables
// read the empty modifier by (EmptyChain.instance: Modifier's companion); the build renames it
// (src/main/mapping/EmptyChain.txt) and drops this declaration.
package unnamed;

public interface EmptyChain extends ChainableOp {
    EmptyChain instance = null;

    // Modifier's companion under the now-playing card's name (PlayerCard).
    EmptyChain INSTANCE = null;
}
