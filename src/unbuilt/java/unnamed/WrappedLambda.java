/*
 * BiAction that re-runs one of six composable calls with a Composer, chosen by switching_field.
 * first and second hold that call's two captured arguments, and type holds its base change flags.
 * Case 0 passes updateChangedFlags(type) | 1, applying the OR after the update, while every other
 * case passes updateChangedFlags(type | 1). The Integer argument of applyPair is only cast and
 * takes no part in any call.
 */
package unnamed;

public final class WrappedLambda implements BiAction {
    public final byte switching_field;
    public final Object first;
    public final Object second;
    public final int type;

    public WrappedLambda(Object first, Object second, int type, byte b) {
        this.switching_field = b;
        this.first = first;

        this.second = second;

        this.type = type;
    }

    /**
     * Preset for case 1. spec is stored in second and content in first, matching the casts that
     * case 1 applies.
     */
    public WrappedLambda(LayoutSpec spec, ComposeGroupWrapper content, int type) {
        this.switching_field = 1;
        this.second = spec;
        this.first = content;
        this.type = type;
    }
    
    @Override
    public final Object applyPair(Object o, Object changed) {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        int n = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            // With type 6 this passes updateChangedFlags(6) | 1, where the other cases would pass
            // updateChangedFlags(7).
            case 0:

                ((Integer)changed).getClass();
                ((ComposeGroupWrapper)first).composeWith(second, (Composer) o,
                        CursorUtil.updateChangedFlags(n) | 1);
                return unit;
            case 1:

                ((Integer)changed).getClass();
                // Draws the content from first within the LayoutSpec held in second.
                ComposeLayout.layout((LayoutSpec) second,
                        (ComposeGroupWrapper)first, (Composer) o, CursorUtil.updateChangedFlags(n | 1));
                return unit;
            case 2:

                ((Integer)changed).getClass();
                // Here first must be a LayoutSpec array and second a BiAction; any other types
                // throw ClassCastException.
                ComposeLayout.layoutArray((LayoutSpec[])first, (BiAction) second,
                        (Composer) o, CursorUtil.updateChangedFlags(n | 1));
                return unit;
            case 3:

                ((Integer)changed).intValue();
                // first must be a Transformer and second a Function0.
                MathUtils.compute((Transformer)first,
                        (Function0)second, (Composer) o, CursorUtil.updateChangedFlags(n | 1));
                return unit;
            case 4:
                ((Integer)changed).getClass();
                // first is the ChainableOp modifier and second the BiAction content passed to
                // FlowBuilder.collect.
                FlowBuilder.collect((ChainableOp)first, (BiAction)second, (Composer)o,
                        CursorUtil.updateChangedFlags(n | 1));
                return unit;
            // Every selector outside 0 to 4 lands here and needs first to be a ParentNode.
            default:

                ((Integer)changed).intValue();
                ((ParentNode)first).apply(
                        second, (Composer) o, CursorUtil.updateChangedFlags(n | 1));
                return unit;
        }
    }
}
