// Stands for androidx.compose.animation.TransitionData as the motion specs make it (the parts of a
// transition: fade, slide, size change, scale, effects; mask bits mark the parts left out).
// TransitionFactory.enter/exit turn it into the real transition.
package unnamed;

public final class StyleConfig {
    public final Object fade;
    public final PathWrapper slide;
    public final Object changeSize;
    public final ColorParams scale;

    public StyleConfig(Object fade, PathWrapper slide, Object changeSize, ColorParams scale, Object effects, int mask) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }
}
