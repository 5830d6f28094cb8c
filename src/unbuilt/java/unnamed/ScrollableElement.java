/*
 * A modifier element that carries scroll settings and moves them into a ScrollableElementNode.
 * createRootNode builds a new node by assigning each field directly, while bindNode passes the
 * same values to an existing node through update. equals and hashCode cover the same fields, so
 * two elements built from equal settings compare equal.
 */
package unnamed;

final class ScrollableElement extends BaseTreeBuilder {
    public final PlaybackState3 data;
    public final Orientation orientation;
    public final boolean reverse;
    public final FlingConfig flingBehavior;
    public final Brush contentState;
    public final ScrollClamp scrollState;
    public final boolean enabled;
    public final OverscrollController owner;

    @Override
    public final void bindNode(ModifierNode node) {
        ScrollableElementNode node2 = (ScrollableElementNode) node;
        Brush contentState = this.contentState;

        ScrollClamp scrollState = this.scrollState;
        FlingConfig flingBehavior = this.flingBehavior;
        Orientation orientation = this.orientation;
        PlaybackState3 data = this.data;
        boolean enabled = this.enabled;
        boolean reverse = this.reverse;
        OverscrollController owner = this.owner;
        // update takes enabled before reverse, the opposite of the constructor's order, so the
        // arguments here must follow update's own signature.
        node2.update(owner, scrollState, flingBehavior, contentState, orientation, data, enabled, reverse);
    }

    @Override
    public final ModifierNode createRootNode() {
        // Every field is copied over, so a fresh node starts with exactly the element's settings
        // and does not need a call to bindNode.
        ScrollableElementNode scrollNode = new ScrollableElementNode();
        scrollNode.data = this.data;
        scrollNode.orientation = this.orientation;
        scrollNode.reverse = this.reverse;
        scrollNode.flingBehavior = this.flingBehavior;
        scrollNode.contentState = this.contentState;
        scrollNode.scrollState = this.scrollState;
        scrollNode.enabled = this.enabled;
        scrollNode.owner = this.owner;

        return scrollNode;
    }

    @Override
    public final int hashCode() {
        // data and orientation are hashed directly and must be non-null; after them come reverse
        // and a constant false.
        int hash = this.data.hashCode() * 31;
        int combined = PlatformHelpers.hashCombineBoolean(
            PlatformHelpers.hashCombineBoolean((this.orientation.hashCode() + hash) * 31, 31, this.reverse), 31, false);
        FlingConfig flingBehavior = this.flingBehavior;
        // Each nullable field adds 0 when null before the running total is multiplied by 31, which
        // keeps the hash consistent with the null-tolerant areEqual checks in equals.
        int withFling = (combined + (flingBehavior != null ? flingBehavior.hashCode() : 0)) * 31;
        Brush contentState = this.contentState;
        int withContent = (withFling + (contentState != null ? contentState.hashCode() : 0)) * 31;
        ScrollClamp scrollState = this.scrollState;
        int withEnabled = PlatformHelpers.hashCombineBoolean(
            (withContent + (scrollState != null ? scrollState.hashCode() : 0)) * 31, 31, this.enabled);
        OverscrollController owner = this.owner;
        // owner is added last without a final multiply.
        return withEnabled + (owner != null ? owner.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (ScrollableElement.class != other.getClass()) {
            return false;
        } else if (!this.data.equals(((ScrollableElement) other).data)) {
            return false;
        } else if (this.orientation != ((ScrollableElement) other).orientation) {
            return false;
        } else if (this.reverse != ((ScrollableElement) other).reverse) {
            return false;
        } else if (!Objects2.areEqual(this.flingBehavior, ((ScrollableElement) other).flingBehavior)) {
            return false;
        } else if (!Objects2.areEqual(this.contentState, ((ScrollableElement) other).contentState)) {
            return false;
        } else if (!Objects2.areEqual(this.scrollState, ((ScrollableElement) other).scrollState)) {
            return false;
        } else if (this.enabled != ((ScrollableElement) other).enabled) {
            return false;
        } else {
            // The checks run in declaration order and return at the first difference; owner, the
            // last one, decides the result only when everything else matches.
            return Objects2.areEqual(this.owner, ((ScrollableElement) other).owner);
        }
    }

    public ScrollableElement(OverscrollController owner, ScrollClamp scrollState, FlingConfig flingBehavior,
                             Brush contentState, Orientation orientation, PlaybackState3 scrollPolicy, boolean reverse, boolean enabled) {
        // The parameter scrollPolicy is stored in data.
        this.data = scrollPolicy;
        this.orientation = orientation;
        this.reverse = reverse;
        this.flingBehavior = flingBehavior;
        this.contentState = contentState;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.owner = owner;
    }
}
