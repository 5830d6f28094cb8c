// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawTransform (compose-ui)
// under R8's names: i is clipRect(left, top, right, bottom, clipOp). The build renames it
// (src/main/mapping/sb.txt) and drops it.
package unnamed;

public interface sb {
    void i(float left, float top, float right, float bottom, int clipOp);
}
