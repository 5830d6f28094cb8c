// Compile-time declaration of androidx.compose.ui.graphics.drawscope.ContentDrawScope under the name
// TaskLambda's kind 3 (a drawWithContent block: the content, then a path over it) gives it. The build
// renames it (src/main/mapping/ContentDrawer.txt) and drops this declaration.
package unnamed;

public interface ContentDrawer {
    void drawContent();
}
