// Compile-time declaration of the app's screen scale as PanelLambda names it: it is WindowConfig
// (the scale factor and font sizes scaled by it), bound by src/main/mapping/UiScale.txt; dropped
// from the output.
package unnamed;

public abstract class UiScale {
    public float factor;

    public abstract long sp(float size);
}
