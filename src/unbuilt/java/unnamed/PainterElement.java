/*
 * Describes how a Painter is drawn. It creates a PainterNode with createRootNode, updates an
 * existing one with bindNode, and uses equals and hashCode to compare against a previous element.
 * sizeToIntrinsics is always true: it is set in both node paths, folded into hashCode as a
 * constant and printed as a literal.
 */
package unnamed;

final class PainterElement extends BaseTreeBuilder {
    public final Painter painter;
    public final ThemeSet alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;

    public PainterElement(Painter painter, ThemeSet alignment, ContentScale contentScale,
                          float alpha, ColorFilter colorFilter) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PainterElement)) return false;
        PainterElement element = (PainterElement) other;
        // alpha is compared with Float.compare, so two NaN values count as equal and 0.0 differs
        // from -0.0.
        return Objects2.equal(this.painter, element.painter)
                && Objects2.equal(this.alignment, element.alignment)
                && Objects2.equal(this.contentScale, element.contentScale)
                && Float.compare(this.alpha, element.alpha) == 0
                && Objects2.equal(this.colorFilter, element.colorFilter);
    }

    @Override
    public final ModifierNode createRootNode() {
        // A new node gets the same field values that bindNode assigns, including sizeToIntrinsics
        // set to true.
        PainterNode node = new PainterNode();
        node.painter = this.painter;
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        return node;
    }

    @Override
    public final int hashCode() {
        // The constant true is passed because every node this element creates or binds has
        // sizeToIntrinsics set to true. painter, alignment and contentScale must be non-null, or
        // hashCode throws.
        int hash = Hashes.combineBoolean(this.painter.hashCode() * 31, 31, true);
        hash = (this.alignment.hashCode() + hash) * 31;
        hash = (this.contentScale.hashCode() + hash) * 31;
        hash = FloatHashes.combineFloat(this.alpha, hash, 31);
        // Only colorFilter may be null; a null filter adds 0.
        return hash + (this.colorFilter == null ? 0 : this.colorFilter.hashCode());
    }

    @Override
    public final void bindNode(ModifierNode modifierNode) {
        // The node must be a PainterNode, such as one from createRootNode, or the cast throws.
        PainterNode node = (PainterNode) modifierNode;
        boolean changed = true;
        boolean sizeToIntrinsics = node.sizeToIntrinsics;
        Painter painter2 = this.painter;
        // The old intrinsic size has to be read before node.painter is replaced. Layout is skipped
        // only when the node already sizes to intrinsics and both sizes match. In every other case
        // it is invalidated.
        if (sizeToIntrinsics) {
            // For example, if the old and new painters both report the same intrinsic size,
            // changed is false and only draw is invalidated.
            changed = !SizeUtils.isSameSize(node.painter.intrinsicSize(), painter2.intrinsicSize());
        }
        node.painter = painter2;
        node.sizeToIntrinsics = true;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        if (changed) {
            AnimationDefaults.invalidateLayout(node);
        }
        // Draw is invalidated on every bind, whether or not the size changed.
        Objects2.invalidateDraw(node);
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=true, alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
