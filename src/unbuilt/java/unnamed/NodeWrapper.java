/*
 * BaseTreeBuilder over a NodeSource; each createRootNode call returns a new SourceNode on that
 * source.
 */
package unnamed;

public final class NodeWrapper extends BaseTreeBuilder {
    public final NodeSource source;

    public NodeWrapper(NodeSource source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by identity only, while the hash comes from source, so wrappers sharing a
        // source hash alike yet stay unequal.
        return obj == this;
    }

    @Override
    public final ModifierNode createRootNode() {
        return new SourceNode(source);
    }

    @Override
    public final int hashCode() {
        return source.hashCode();
    }
}
