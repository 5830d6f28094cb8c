// Compile-time declaration of androidx.compose.ui.Modifier under the name the code gives the empty
// modifier here (Modifier.Companion, read as INSTANCE); the build renames it
// (src/main/mapping/EmptyOp.txt) and drops this declaration.
package unnamed;

public interface EmptyOp extends ChainableOp {
    EmptyOp INSTANCE = null;
}
