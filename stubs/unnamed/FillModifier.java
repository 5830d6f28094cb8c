// Compile-time declaration of androidx.compose.ui.Modifier under the name the code gives
// a fill-size modifier here; the build renames it (src/main/mapping/FillModifier.txt) and drops this
// declaration.
package unnamed;

public interface FillModifier extends ChainableOp, ah1 {
}
