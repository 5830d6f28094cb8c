// Compile-time declaration of the launcher's WindowConfig under the name SwitchedComposeLambda's
// kinds 5, 7 and 16 read it by (scale: the window's scale; fontSize: a size scaled by it, in sp); the build renames it
// (src/main/mapping/UiMetrics.txt) and drops this declaration.
package unnamed;

public abstract class UiMetrics {
    public float scale;

    public abstract long fontSize(float size);
}
