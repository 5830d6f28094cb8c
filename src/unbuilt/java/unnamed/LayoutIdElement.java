/*
 * Modifier element carrying a layoutId string. createRootNode makes a TextMessage node holding the
 * id, bindNode copies the id onto an existing node, and equality and hashing depend only on the
 * id.
 */
package unnamed;

final class LayoutIdElement extends BaseTreeBuilder {
    public final String layoutId;

    public LayoutIdElement(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LayoutIdElement) {
                LayoutIdElement other = (LayoutIdElement) o;
                if (layoutId.equals(other.layoutId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode createRootNode() {
        TextMessage message = new TextMessage();
        message.layoutId = layoutId;
        return message;
    }

    @Override
    public final int hashCode() {
        return layoutId.hashCode();
    }

    @Override
    public final void bindNode(ModifierNode node) {
        // The cast requires a TextMessage node, as made by createRootNode.
        TextMessage message = (TextMessage) node;
        message.layoutId = layoutId;
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + layoutId + ")";
    }
}
