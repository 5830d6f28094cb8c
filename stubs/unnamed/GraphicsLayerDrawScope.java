// Compile-time declaration of androidx.compose.ui.node.LayoutNodeDrawScope (compose-ui), the
// ContentDrawScope the draw callbacks receive, under the name the code casts it to (the tree's
// decompiled copy of the class waits in src/unbuilt); the build renames it
// (src/main/mapping/GraphicsLayerDrawScope.txt) and drops it.
package unnamed;

public abstract class GraphicsLayerDrawScope implements p51 {
    public abstract void drawContent();
}
