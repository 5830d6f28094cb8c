/*
 * Modifier element with no fields that creates or updates an IntrinsicSizeNode set to the Min size
 * mode with enforcement on. Creating and binding write the same two values, so a reused node ends
 * up the same as a new one.
 */
package unnamed;

final class MinSizeElement extends BaseTreeBuilder {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other MinSizeElement is equal, since there are no fields to compare.
        MinSizeElement minSizeElement = other instanceof MinSizeElement ? (MinSizeElement) other : null;
        return minSizeElement != null;
    }

    @Override
    public final ModifierNode createRootNode() {
        IntrinsicSizeNode node = new IntrinsicSizeNode((byte) 0);
        node.sizeMode = SizeMode.Min;
        node.enforced = true;
        return node;
    }

    @Override
    public final int hashCode() {
        // A fixed hash combining the Min mode with the true flag, so every instance agrees with
        // equals.
        return Boolean.hashCode(true) + (SizeMode.Min.hashCode() * 31);
    }

    @Override
    public final void bindNode(ModifierNode target) {
        IntrinsicSizeNode node = (IntrinsicSizeNode) target;
        node.sizeMode = SizeMode.Min;
        node.enforced = true;
    }

    public MinSizeElement() {}
}
