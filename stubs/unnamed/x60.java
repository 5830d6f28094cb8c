// Compile-time declaration of androidx.compose.ui.graphics.drawscope.CanvasDrawScope (compose-ui)
// under R8's names: g is its size, l its drawContext. The build renames it (src/main/mapping/x60.txt)
// and drops it.
package unnamed;

public abstract class x60 {
    public tk l;

    public abstract long g();
}
