// R8's merged lambda over the tab row's Animatable (ScrollAnimator), missing from the first commit;
// kind 4 (the only one the code makes) is the selected tab's onPlaced callback. Its body is not in
// the first commit, nor is the tab row composable that reads the Animatable, so it changes nothing.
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
        return kotlin.Unit.INSTANCE;
    }
}
