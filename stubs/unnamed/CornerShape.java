// Compile-time declaration of androidx.compose.ui.graphics.Shape (src/main/mapping/CornerShape.txt); dropped from the output.
package unnamed;

public interface CornerShape extends RoundedShape {
}
