// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawContext as PaintDrawStep
// reads it from its DrawScope: getSize, getCanvas, and its transform read as a field. The first
// commit gives the name DrawContext to other classes too (alias.DrawContext is one), so that file
// names this one; the build renames it (src/main/mapping/AliasScopeDrawContext.txt) and drops it.
package unnamed.alias;

public abstract class ScopeDrawContext {
    public Object transform;

    public abstract long getSize();

    public abstract androidx.compose.ui.graphics.Canvas getCanvas();
}
