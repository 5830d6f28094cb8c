// Compile-time declaration of androidx.compose.ui.graphics.drawscope.CanvasDrawScope as TaggedLambda's
// kind 13 reads it from its content draw scope (DrawScopeScope.canvasScope): getSize, and its draw
// context read as a field. The build renames it (src/main/mapping/Rect.txt) and drops this declaration.
package unnamed;

// Compose's DrawContext (stubs/unnamed/alias/ScopeDrawContext.java)
import unnamed.alias.ScopeDrawContext;

public abstract class Rect {
    public ScopeDrawContext drawContext;

    public abstract long getSize();
}
