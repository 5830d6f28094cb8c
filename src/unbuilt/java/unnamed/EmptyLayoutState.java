/*
 * Singleton element that equals only itself and has a constant hash. createRootNode builds a new
 * EmptyLayoutNode on each call. bindNode only casts the node, so it changes nothing and throws
 * ClassCastException for any other node type.
 */
package unnamed;

public final class EmptyLayoutState extends BaseTreeBuilder {
  public EmptyLayoutState() {
    super();
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this;
  }

  @Override
  public final int hashCode() {
    return 1739042953;
  }

  @Override
  public final ModifierNode createRootNode() {
    return new EmptyLayoutNode(0, null, 15);
  }

  @Override
  public final void bindNode(ModifierNode modifierNode) {
    final EmptyLayoutNode b = (EmptyLayoutNode) modifierNode;
  }

  public static final EmptyLayoutState INSTANCE = new EmptyLayoutState();
}
