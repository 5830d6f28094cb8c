// Stands for androidx.compose.animation.Slide: the offset a transition slides from (enter) or to
// (exit), as a function of the content's size, and its animation spec.
package unnamed;

public final class PathWrapper {
    public final kotlin.jvm.functions.Function1 slideOffset;
    public final PulseTiming spec;

    public PathWrapper(kotlin.jvm.functions.Function1 slideOffset, PulseTiming spec) {
        this.slideOffset = slideOffset;
        this.spec = spec;
    }
}
