/*
 * Applies one of three updates from a SubcomposeStateHolder to a ComposeNodes node, chosen by
 * kind. Kind 0 attaches or reuses the node's subcompositions state and syncs its reuse policy.
 * Kind 1 sets the parent context. Other kinds install a measure policy that wraps the given block.
 * Kinds other than 0 read the state through requireNodeState, and kind 0 is what assigns that
 * state to the holder.
 */
package unnamed;

public final class StateUpdater2 implements BiAction {
    public final SubcomposeStateHolder holder;
    public final byte kind;

    public StateUpdater2(SubcomposeStateHolder state, byte b) {
        this.kind = b;
        this.holder = state;
    }

    @Override
    public final Object applyPair(Object mine, Object theirs) {
        byte b = this.kind;
        SubcomposeStateHolder holder = this.holder;
        switch (b) {
            case 0:
                SlotReusePolicy policy = holder.reusePolicy;
                ComposeNodes that = (ComposeNodes) mine;
                SubcomposeStateHolder state = (SubcomposeStateHolder) theirs;
                SubcompositionsState nodeState = that.subcompositions;
                // The state is created once per node and cached on it, so later updates reuse the
                // same instance.
                if (nodeState == null) {
                    nodeState = new SubcompositionsState(that, policy);
                    that.subcompositions = nodeState;
                }
                holder.nodeState = nodeState;
                holder.requireNodeState().ensureConsistent();
                SubcompositionsState current = holder.requireNodeState();
                // Nodes are marked and a remeasure is requested only when the policy actually
                // changed, so an unchanged policy costs nothing.
                if (current.reusePolicy != policy) {
                    current.reusePolicy = policy;
                    current.markNodesReused(false);
                    ComposeNodes.requestRemeasureDefault(current.root, false, 7);
                }
                break;
            case 1:
                ComposeNodes node = (ComposeNodes) mine;
                ParentContext parentContext = (ParentContext) theirs;
                holder.requireNodeState().parentContext = parentContext;
                break;
            default:
                ComposeNodes that2 = (ComposeNodes) mine;
                BiAction block = (BiAction) theirs;
                SubcompositionsState subcompositions = holder.requireNodeState();
                String label = subcompositions.label;
                that2.applyMeasurePolicy(new SubcomposeMeasurePolicy(subcompositions, block, label));
                break;
        }
        // Every kind returns the unit value.
        return e66.a;
    }
}
