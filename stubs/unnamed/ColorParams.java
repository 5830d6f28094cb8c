// Stands for androidx.compose.animation.Scale: the scale a transition starts from (enter) or ends at
// (exit), its transform origin (a packed TransformOrigin) and its animation spec.
package unnamed;

public final class ColorParams {
    public final float scale;
    public final long origin;
    public final PulseTiming spec;

    public ColorParams(float scale, long origin, PulseTiming spec) {
        this.scale = scale;
        this.origin = origin;
        this.spec = spec;
    }
}
