/*
 * Stores every argument of one renderSwitchThumb call so applyPair can replay it: the first
 * argument is cast to a Composer, the second is ignored, and the call returns Unit.
 */
package unnamed;

public final class SliderSyncAction implements BiAction {
    public final DisplayKind target;

    public final boolean animated;

    public final Brush scope;

    public final ChainableOp config;

    public final MotionSpec spec;

    public final ShapeFactory anchor;

    public final float startValue;

    public final float endValue;

    public final int flags;

    public final short steps;

    public SliderSyncAction(DisplayKind displayKind, boolean animated, Brush brush, ChainableOp chainableOp, MotionSpec motionSpec, ShapeFactory shapeFactory, float startValue, float endValue, int flags, int steps) {
        this.target = displayKind;
        this.animated = animated;
        this.scope = brush;
        this.config = chainableOp;
        this.spec = motionSpec;
        this.anchor = shapeFactory;
        this.startValue = startValue;
        this.endValue = endValue;
        this.flags = flags;
        // steps is narrowed to a short, so values outside -32768..32767 wrap.
        this.steps = (short) steps;
    }

    @Override
    public final Object applyPair(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The stored flags get bit 0 set before CursorUtil.updateChangedFlags turns them into the
        // changed flags passed on.
        int changedFlags = CursorUtil.updateChangedFlags(this.flags | 1);
        this.target.renderSwitchThumb(this.animated, this.scope, this.config, this.spec, this.anchor, this.startValue, this.endValue, composer, changedFlags, this.steps);
        return Unit.INSTANCE;
    }
}
