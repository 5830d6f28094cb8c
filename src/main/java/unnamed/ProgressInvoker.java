/*
 * Stores the arguments of one Progress call and replays it with a composer: applyPair casts its
 * first argument to UiComposer, ignores the second and returns Unit.
 */
package unnamed;

// MenuState here is the state that the Progress composable takes (src/main/java/unnamed/alias/MenuState.java).
import unnamed.alias.MenuState;

public final class ProgressInvoker implements PairFunction {
    public final MenuState state;
    public final HomeRepository scope;
    public final MotionSpec animationSpec;
    public final ChainableOp onDismiss;
    public final float minValue;
    public final float maxValue;

    public ProgressInvoker(final MenuState state, final HomeRepository scope, final MotionSpec animationSpec, final ChainableOp onDismiss, final float minValue, final float maxValue, final int flags) {
        this.scope = scope;
        this.animationSpec = animationSpec;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object applyPair(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer) o;
        // The flag argument is always updateFlags(1), whatever the stored fields hold, so every
        // replay passes the same flags.
        final int b = ChangedBitsUtil.updateFlags(1);
        UiUtils.Progress(this.state, this.scope, this.animationSpec, this.onDismiss, this.minValue, this.maxValue, composer, b);
        return UnitValue.INSTANCE;
    }
}
