/*
 * Tree-builder element keyed by one BrushValue. It creates a BrushModifierNode for that brush and,
 * when bound to an existing node, pushes the brush into it. Equality and hash depend only on the
 * brush.
 */
package unnamed;

final class KeyedEntry extends BaseTreeBuilder {
    public final BrushValue key;

    public KeyedEntry(BrushValue brush) {
        this.key = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof KeyedEntry) && Objects2.equals(this.key, ((KeyedEntry) obj).key);
    }

    @Override
    public final ModifierNode createRootNode() {
        // Every node created here gets the fixed extra arguments 1 and null. Only the brush
        // varies.
        return new BrushModifierNode(this.key, 1, null);
    }

    @Override
    public final int hashCode() {
        // A null brush hashes to 0 instead of throwing.
        BrushValue brush = this.key;
        if (brush != null) {
            return brush.hashCode();
        }
        return 0;
    }

    @Override
    public final void bindNode(ModifierNode modifierNode) {
        ((BrushModifierNode) modifierNode).setBrush(this.key);
    }
}
