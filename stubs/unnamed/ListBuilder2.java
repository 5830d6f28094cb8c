// Compile-time declaration of androidx.compose.ui.Modifier under the name LabelContent gives its
// padded modifier (src/main/mapping/ListBuilder2.txt); dropped from the output.
package unnamed;

public interface ListBuilder2 extends ChainableOp {
}
