// Compile-time declaration of androidx.compose.ui.Modifier under the name the code uses
// (src/main/mapping/ChainableOp.txt); dropped from the output.
package unnamed;

public interface ChainableOp {
    ChainableOp then(ChainableOp other);
}
