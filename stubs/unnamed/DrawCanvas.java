// Compile-time declaration of androidx.compose.ui.graphics.Canvas (compose-ui), the type of
// DrawContext's canvas (R8's tk.z), whose own R8 name the code never writes: m is save. The build
// renames it (src/main/mapping/tk.txt) and drops it.
package unnamed;

public interface DrawCanvas {
    void m();
}
