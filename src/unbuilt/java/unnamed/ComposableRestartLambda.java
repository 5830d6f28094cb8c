/*
 * Restart block for five composables: it re-invokes the one chosen by variant with the three
 * stored arguments. The composer is taken from the first call argument, and the flags are rebuilt
 * from the stored changed value with bit 0 set. The four-argument constructor fixes variant 3 and
 * places its values in the slots that branch reads. The general constructor leaves matching each
 * variant to its argument types up to the caller.
 */
package unnamed;

public final class ComposableRestartLambda implements BiAction {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Stores content in first, key in second and holder in third, matching the casts in the
     * variant-3 branch.
     */
    public ComposableRestartLambda(SaveableStateHolder holder, Object key, ComposeGroupWrapper content, int changed) {
        variant = 3;
        this.third = holder;
        this.second = key;
        this.first = content;
        this.changed = changed;
    }

    /**
     * The first argument is the composer; the second is not read.
     */
    @Override
    public final Object applyPair(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    ComposeGroupWrapper content = (ComposeGroupWrapper) first;
                    Composer composer = (Composer) obj;
                    content.invokeWith(second, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                    return unit;
                }
            case 1:
                {
                    // Variant 1 re-runs the graph content and variant 2 the entry content; both
                    // take a host, a graph or entry, and a callback.
                    NavigationHost host = (NavigationHost) first;
                    NavigationGraph graph = (NavigationGraph) second;
                    Transformer callback = (Transformer) third;
                    Composer composer = (Composer) obj;
                    NavigationViews.graphContent(host, graph, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 2:
                {
                    NavigationHost host = (NavigationHost) first;
                    NavigationEntry entry = (NavigationEntry) second;
                    Transformer callback = (Transformer) third;
                    Composer composer = (Composer) obj;
                    NavigationViews.entryContent(host, entry, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 3:
                {
                    SaveableStateHolder holder = (SaveableStateHolder) third;
                    ComposeGroupWrapper content = (ComposeGroupWrapper) first;
                    Composer composer = (Composer) obj;
                    holder.SaveableStateProvider(second, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            default:
                {
                    // Every variant above 3, or below 0, falls through to the flow builder, so
                    // first, second and third must then hold a FlowState, a modifier and a
                    // BiAction.
                    FlowState state = (FlowState) first;
                    ChainableOp modifier = (ChainableOp) second;
                    BiAction content = (BiAction) third;
                    Composer composer = (Composer) obj;
                    FlowBuilder.buildFlow(state, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
        }
    }

    public ComposableRestartLambda(Object first, Object second, Object third, int changed, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
