// Compile-time declaration of androidx.compose.ui.graphics.drawscope.DrawContext (compose-ui)
// under R8's names: F is its size, z its canvas, l its transform (read as a field, cast to the
// transform's type). The build renames it (src/main/mapping/tk.txt) and drops it.
package unnamed;

public abstract class tk {
    public Object l;

    public abstract long F();

    public abstract DrawCanvas z();
}
