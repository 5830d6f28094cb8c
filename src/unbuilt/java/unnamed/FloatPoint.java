/*
 * Modifier element carrying an x, y pair that becomes the minimum width and height of an
 * IntrinsicSizeModifier node: createRootNode sets them on a new node, and bindNode writes them
 * onto an existing one.
 */
package unnamed;

final class FloatPoint extends BaseTreeBuilder {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatPoint) {
            FloatPoint floatPoint = (FloatPoint) obj;
            // Equality uses Dimension.almostEqual on each axis rather than exact comparison.
            if (Dimension.almostEqual(this.x, floatPoint.x) && Dimension.almostEqual(this.y, floatPoint.y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode createRootNode() {
        IntrinsicSizeModifier intrinsicSizeModifier = new IntrinsicSizeModifier();
        intrinsicSizeModifier.minWidth = this.x;
        intrinsicSizeModifier.minHeight = this.y;
        return intrinsicSizeModifier;
    }

    @Override
    public final int hashCode() {
        // x is hashed first and multiplied by 31, then y's hash is added.
        return Float.hashCode(this.y) + ((Float.hashCode(this.x) + 0) * 31);
    }

    @Override
    public final void bindNode(ModifierNode modifierNode) {
        IntrinsicSizeModifier intrinsicSizeModifier = (IntrinsicSizeModifier) modifierNode;
        intrinsicSizeModifier.minWidth = this.x;
        intrinsicSizeModifier.minHeight = this.y;
    }
}
