/*
 * Groups a layer transition, a paint scale transition, bounds and an animatable scale for
 * rendering.
 */
package unnamed;

public final class RenderSettings {
    public final TransitionSpec layer;
    public final ScaleTransitionSpec paint;
    public final AnimatableFloat scale;
    public final Bounds bounds;

    public RenderSettings(TransitionSpec layer, ScaleTransitionSpec paint, float scale, Bounds bounds) {
        this.layer = layer;
        this.paint = paint;
        // The plain float is wrapped in an AnimatableFloat, so scale can be animated later from
        // this starting value.
        this.scale = new AnimatableFloat(scale);
        this.bounds = bounds;
    }
}
