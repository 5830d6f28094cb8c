/*
 * Builds a composable modifier step: given an op and a composer, it appends an animation made from
 * the scope's target and the two specs, labeled animateEnterExit, and returns the combined op; the
 * third argument is only cast to Number.
 */
package unnamed;

public final class EnterExitAnimation extends Function1Base implements Function3 {
    public final ImageScope scope;
    public final TransitionSpec transitionSpec;
    public final ScaleTransitionSpec scaleSpec;

    public EnterExitAnimation(ImageScope scope, TransitionSpec transitionSpec, ScaleTransitionSpec scaleSpec) {
        super(3);
        this.scope = scope;
        this.transitionSpec = transitionSpec;
        this.scaleSpec = scaleSpec;
    }

    @Override
    public final Object invoke(Object chainableOp, Object oldIndex, Object newIndex) {
        ChainableOp op = (ChainableOp) chainableOp;
        Composer composer = (Composer) oldIndex;
        ((Number) newIndex).intValue();
        // The group opened here is closed before returning; start and end must stay paired for the
        // composer.
        composer.startGroup(1840112047);
        ChainableOp chainableOp2 = op.then(
                TransitionFactory.animate(this.scope.getTarget(), this.transitionSpec, this.scaleSpec, null, "animateEnterExit", composer, 0, 28));
        composer.endGroup(false);
        return chainableOp2;
    }
}
