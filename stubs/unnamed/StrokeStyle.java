// Compile-time declaration of androidx.compose.ui.graphics.drawscope.Stroke under the name
// KindedTransform's kind 0 gives it, built through its defaults constructor (width, miter, cap, join,
// path effect, the default mask; R8 dropped its DefaultConstructorMarker). The build renames it
// (src/main/mapping/StrokeStyle.txt) and drops this declaration.
package unnamed;

public final class StrokeStyle {
    public StrokeStyle(float width, float miter, int cap, int join, androidx.compose.ui.graphics.PathEffect pathEffect, int mask) {
    }
}
