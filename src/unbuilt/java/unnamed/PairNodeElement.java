/*
 * Modifier element that pairs a key-down handler and a key-up handler for a KeyEventHandler3 node.
 * createRootNode makes a node carrying both handlers, and bindNode writes them onto an existing
 * node. equals compares the handlers by reference. hashCode combines their hashes with null as 0,
 * so elements that are equal always hash alike.
 */
package unnamed;

final class PairNodeElement extends BaseTreeBuilder {
    public final Transformer first;
    public final Transformer second;

    public PairNodeElement(Transformer first, Transformer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PairNodeElement)) return false;
        PairNodeElement pairNodeElement = (PairNodeElement) o;
        // Compares by reference, so two elements holding equal but distinct handler objects are
        // not equal.
        return (this.first == pairNodeElement.first) && (this.second == pairNodeElement.second);
    }

    @Override
    public final ModifierNode createRootNode() {
        KeyEventHandler3 node = new KeyEventHandler3();
        node.keyDownHandler = this.first;
        node.keyUpHandler = this.second;
        return node;
    }

    @Override
    public final int hashCode() {
        Transformer first = this.first;
        int result = (first != null ? first.hashCode() : 0) * 31;
        Transformer second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }

    @Override
    public final void bindNode(ModifierNode node) {
        KeyEventHandler3 keyEventNode = (KeyEventHandler3) node;
        keyEventNode.keyDownHandler = this.first;
        keyEventNode.keyUpHandler = this.second;
    }
}
