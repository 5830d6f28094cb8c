/*
 * Forwards pointer dispatch and reset to a DispatchState, records whether focus is held, and
 * reports padding built from 10 and 40 rounded to pixels by the owner's converter.
 */
package unnamed;

public final class PaddedNode extends BaseEffect
implements PointerHandler,
FocusObserver,
Marker2 {
    public fp1 task;
    public final DispatchState state;
    public boolean focused;

    @Override
    public final void dispatch(kc4 event, lc4 pass, long bounds) {
        this.state.dispatch(event, pass, bounds);
    }

    @Override
    public final void onFocusChanged(vl1 focusState) {
        this.focused = focusState.b();
    }

    @Override
    public final void reset() {
        this.state.reset();
    }

    @Override
    public final long getPadding() {
        w31 expansion = GeneralUtils.defaultTransition;
        UnitConverter converter = AnimationDefaults.ownerOf(this).converter;
        expansion.getClass();
        int defaultSize = ModifierLimits.defaultSize;
        // The arguments go in the order 10, 40, 10, 40, each rounded by roundToPx before
        // SectionHeader.paddingOf combines them.
        return SectionHeader.paddingOf(converter.roundToPx(10.0f), converter.roundToPx(40.0f), converter.roundToPx(10.0f), converter.roundToPx(40.0f));
    }

    public PaddedNode(fp1 task) {
        this.task = task;
        FocusCallback focusCallback = new FocusCallback(this, (byte)3);
        kc4 defaultEvent = PaddedContainerState.defaultEvent;
        // The FocusCallback refers back to this node. The state is attached before it is stored in
        // the field.
        DispatchState dispatchState = new DispatchState(null, null, null, focusCallback);
        this.attach(dispatchState);
        this.state = dispatchState;
    }
}
