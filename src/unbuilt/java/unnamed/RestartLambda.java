/*
 * Restart block with two layouts, chosen by which constructor built it. Variant 0 re-runs
 * ComposeUi.render with the screen state, modifier, callback, slot, action callback and content.
 * Variant 1 re-runs FlowBuilder.buildContent with the paged state, gesture binding and decoration.
 * Both rebuild the flags as updateChangedFlags(changed | 1).
 */
package unnamed;

public final class RestartLambda extends LambdaBase implements BiAction {
    public final byte variant;
    public final ScreenState state;
    public final ChainableOp modifier;
    public final Transformer callback;
    /**
     * Holds the ActionSlot for variant 0 and the DecorationSpec for variant 1.
     */
    public final Object accessory;
    /**
     * Holds the action Transformer for variant 0 and the GestureBinding for variant 1.
     */
    public final Object auxiliary;
    public final ComposeGroupWrapper content;
    public final int changed;

    public RestartLambda(ScreenState state, ChainableOp modifier, Transformer callback, ActionSlot slot, Transformer onAction, ComposeGroupWrapper content, int changed) {
        // The base class receives 2, matching the two parameters of applyPair.
        super(2);
        variant = 0;
        this.state = state;
        this.modifier = modifier;
        this.callback = callback;
        this.accessory = slot;
        this.auxiliary = onAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object applyPair(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object accessory = this.accessory;
        Object auxiliary = this.auxiliary;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ActionSlot slot = (ActionSlot) accessory;
                    Transformer onAction = (Transformer) auxiliary;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeUi.render(this.state, modifier, this.callback, slot, onAction, this.content, composer, flags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    // This cast succeeds because only the second constructor sets variant 1, and
                    // that constructor accepts a PagedScreenState.
                    PagedScreenState pagedState = (PagedScreenState) this.state;
                    GestureBinding binding = (GestureBinding) auxiliary;
                    DecorationSpec decoration = (DecorationSpec) accessory;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    FlowBuilder.buildContent(pagedState, this.callback, modifier, binding, decoration, this.content, composer, flags);
                    return unit;
                }
        }
    }

    /**
     * The argument order differs from the other constructor; the binding goes to auxiliary and the
     * decoration to accessory.
     */
    public RestartLambda(PagedScreenState state, Transformer callback, ChainableOp modifier, GestureBinding binding, DecorationSpec decoration, ComposeGroupWrapper content, int changed) {
        super(2);
        variant = 1;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.auxiliary = binding;
        this.accessory = decoration;
        this.content = content;
        this.changed = changed;
    }
}
