// R8's merged lambda over a ScrollAnimator, missing from the first commit; kind 4 (the only one the
// code makes) is the selected tab's onPlaced callback.
package unnamed;

public final class AnimatorCallback implements Transformer {
    public final ScrollAnimator animator;
    public final byte kind;

    public AnimatorCallback(ScrollAnimator animator, byte kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public Object transform(Object coordinates) {
        animator.onSelectedPlaced((androidx.compose.ui.layout.LayoutCoordinates) coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
