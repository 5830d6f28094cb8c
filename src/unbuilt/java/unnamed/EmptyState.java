/*
 * Singleton element that equals only itself and has a constant hash. createRootNode builds a new
 * EmptyStateNode on each call. bindNode only casts the node, so it updates nothing and throws
 * ClassCastException for other node types.
 */
package unnamed;

final class EmptyState extends BaseTreeBuilder {
  public EmptyState() {
    super();
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this;
  }

  @Override
  public final int hashCode() {
    return -1929324230;
  }

  @Override
  public final ModifierNode createRootNode() {
    return new EmptyStateNode();
  }

  @Override
  public final void bindNode(ModifierNode modifierNode) {
    final EmptyStateNode e = (EmptyStateNode) modifierNode;
  }

  public static final EmptyState INSTANCE = new EmptyState();
}
