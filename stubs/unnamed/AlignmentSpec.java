// Compile-time declaration of androidx.compose.ui.Alignment (src/main/mapping/AlignmentSpec.txt);
// dropped from the output.
package unnamed;

public interface AlignmentSpec {
}
