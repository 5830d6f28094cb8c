// Compile-time declaration of androidx.compose.ui.node.LayoutNodeDrawScope, the content draw scope
// a drawWithContent block receives, as TaggedLambda's kind 13 reads it: toPx of a Dp, the layout
// direction, drawContent, and its canvas draw scope read as a field (canvasScope). The build renames
// it (src/main/mapping/DrawScopeScope.txt) and drops this declaration.
package unnamed;

public abstract class DrawScopeScope {
    public Rect canvasScope;

    public abstract float toPx(float dp);

    public abstract androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    public abstract void drawContent();
}
