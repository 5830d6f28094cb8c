// Compile-time declaration of androidx.compose.ui.node.LayoutNodeDrawScope (compose-ui), the
// ContentDrawScope a draw-with-content lambda receives, under R8's names: k is its canvasDrawScope,
// a is drawContent. The build renames it (src/main/mapping/cz2.txt) and drops it.
package unnamed;

public abstract class cz2 implements p51 {
    public x60 k;

    public abstract void a();
}
