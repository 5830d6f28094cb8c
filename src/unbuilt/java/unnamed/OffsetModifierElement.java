/*
 * Modifier element holding two Dimension values. They are written into a ScaledLayoutNode's scaleX
 * and scaleY, with clipEnabled set true, both when the node is created and when it is rebound.
 * Equality checks each axis with Dimension.b, and toString reports rtlAware=true.
 */
package unnamed;

final class OffsetModifierElement extends BaseTreeBuilder {
    public final float offsetX;
    public final float offsetY;

    public OffsetModifierElement(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        OffsetModifierElement element;
        if (other instanceof OffsetModifierElement) {
            element = (OffsetModifierElement) other;
        } else {
            element = null;
        }

        return element != null && Dimension.b(this.offsetX, element.offsetX) && Dimension.b(this.offsetY, element.offsetY);
    }

    @Override
    public final ModifierNode createRootNode() {
        ScaledLayoutNode node = new ScaledLayoutNode();
        node.scaleX = this.offsetX;
        node.scaleY = this.offsetY;
        node.clipEnabled = true;
        return node;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.offsetX) * 31;
        int combined = ComposeRuntimeException.b(this.offsetY, hash, 31);
        // Adds the constant 1231 from Boolean.hashCode(true), so equal x and y values always give
        // equal hashes.
        return Boolean.hashCode(true) + combined;
    }

    @Override
    public final void bindNode(ModifierNode modifierNode) {
        ScaledLayoutNode node = (ScaledLayoutNode) modifierNode;
        // AnimationDefaults.U(node).V(false) runs only when a value actually changes or clipping
        // was off; identical rebinds skip it.
        if (!Dimension.b(node.scaleX, this.offsetX) || !Dimension.b(node.scaleY, this.offsetY) || !node.clipEnabled) {
            AnimationDefaults.U(node).V(false);
        }

        // These three writes must match createRootNode, or a rebound node would differ from a
        // newly created one.
        node.scaleX = this.offsetX;
        node.scaleY = this.offsetY;
        node.clipEnabled = true;
    }

    @Override
    public final String toString() {
        return CommonUtils.p("OffsetModifierElement(x=", Dimension.c(this.offsetX), ", y=", Dimension.c(this.offsetY), ", rtlAware=true)");
    }
}
