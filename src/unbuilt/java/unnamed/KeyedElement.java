/*
 * Modifier element carrying one key: createRootNode makes a KeyedNode with it, and bindNode moves
 * a new key onto an existing node, calling onKeyChanged only when the key differs, so rebinding an
 * equal key does nothing. Equality and hash depend on the key alone.
 */
package unnamed;

final class KeyedElement extends BaseTreeBuilder {
    public final ElementKey key;

    public KeyedElement(ElementKey key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof KeyedElement) ? false : Objects2.areEqual(((KeyedElement) other).key, this.key);
        }
    }

    @Override
    public final ModifierNode createRootNode() {
        return new KeyedNode(this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final void bindNode(ModifierNode node) {
        KeyedNode keyedNode = (KeyedNode) node;
        ElementKey current = keyedNode.key;
        ElementKey key = this.key;
        if (!Objects2.areEqual(key, current)) {
            keyedNode.key = key;
            keyedNode.onKeyChanged();
        }
    }
}
