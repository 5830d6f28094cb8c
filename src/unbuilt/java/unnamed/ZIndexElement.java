/*
 * Modifier element carrying one z-index: createRootNode makes a ZIndexNode with it, and bindNode
 * overwrites an existing node's value on every call without checking for a change.
 */
package unnamed;

public final class ZIndexElement extends BaseTreeBuilder {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZIndexElement)) {
            return false;
        } else {
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, consistent with
            // Float.hashCode.
            return Float.compare(this.zIndex, ((ZIndexElement) other).zIndex) == 0;
        }
    }

    @Override
    public final ModifierNode createRootNode() {
        ZIndexNode node = new ZIndexNode();
        node.zIndex = this.zIndex;
        return node;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.zIndex);
    }

    @Override
    public final void bindNode(ModifierNode node) {
        ((ZIndexNode) node).zIndex = this.zIndex;
    }

    @Override
    public final String toString() {
        return "ZIndexElement(zIndex=" + this.zIndex + ")";
    }
}
