// Compile-time declaration of the launcher's WindowConfig under the name SwitchedComposeLambda's
// kind 7 reads it by (fontSize: a size scaled by the window's scale, in sp); the build renames it
// (src/main/mapping/UiMetrics.txt) and drops this declaration.
package unnamed;

public abstract class UiMetrics {
    public abstract long fontSize(float size);
}
