/*
 * Modifier element carrying one NodeValue: createRootNode builds a ValueNode holding it, and
 * bindNode copies it onto an existing ValueNode.
 */
package unnamed;

final class ValueNodeElement extends BaseTreeBuilder {
    public final NodeValue value;

    public ValueNodeElement(NodeValue nodeValue) {
        this.value = nodeValue;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality goes by value alone; any argument that is not a ValueNodeElement, including
        // null, is unequal.
        ValueNodeElement object2 = object instanceof ValueNodeElement ? (ValueNodeElement)object : null;
        if (object2 == null) {
            return false;
        }
        return Objects2.equal(this.value, object2.value);
    }

    @Override
    public final ModifierNode createRootNode() {
        ValueNode valueNode = new ValueNode();
        valueNode.value = this.value;
        return valueNode;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Expects a ValueNode; any other node type throws ClassCastException on the cast.
     */
    @Override
    public final void bindNode(ModifierNode modifierNode) {
        ((ValueNode)modifierNode).value = this.value;
    }
}
