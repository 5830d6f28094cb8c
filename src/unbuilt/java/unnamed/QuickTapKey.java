package unnamed;

/**
 * Modifier element that creates and updates a {@link QuickTapNode}.
 */
final class QuickTapKey extends BaseTreeBuilder {
  /**
   * Controller that receives tap actions.
   */
  public final QuickTapHost controller;

  /**
   * action is left out of equals and hashCode. A new action alone does not make a different
   * element; bindNode passes it on.
   */
  public final BiAction action;

  /**
   * Item id; takes part in equality and hashing.
   */
  public final Object itemId;

  /**
   * Creates the element with the receiving controller and supplied action.
   *
   * @param helper controller responsible for invoking actions.
   * @param action tap action callback.
   * @param itemId item id.
   */
  public QuickTapKey(QuickTapHost helper, BiAction action, Object itemId) {
    this.controller = helper;
    this.action = action;
    this.itemId = itemId;
  }

  /**
   * Creates a [QuickTapNode] holding the controller and callback.
   */
  @Override
  public final ModifierNode createRootNode() {
    return new QuickTapNode(this.controller, this.action);
  }

  /**
   * Updates the existing [QuickTapNode] with the latest controller and callback.
   */
  @Override
  public final void bindNode(ModifierNode node) {
    QuickTapNode quickTapNode = (QuickTapNode) node;
    quickTapNode.setOwner(this.controller);
    quickTapNode.setAction(this.action);
  }

  @Override
  public final int hashCode() {
    // Only controller and itemId are hashed, matching equals.
    int result = PlatformHelpers.hashCombineBoolean(this.controller.hashCode() * 31, 31, false);
    return this.itemId.hashCode() + result;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (QuickTapKey.class != obj.getClass()) return false;
    QuickTapKey element = (QuickTapKey) obj;
    // Controllers compare by reference. itemId must be non-null, since equals and hashCode call
    // it.
    if (this.controller != element.controller) return false;
    return this.itemId.equals(element.itemId);
  }
}
