/*
 * Element that creates a RootNode for a NodeCallback. When rebinding, it gives the current
 * callback to the existing node instead of building a new one. Two elements are equal only when
 * they hold the very same callback instance.
 */
package unnamed;

final class NodeElement2 extends BaseTreeBuilder {
   public final NodeCallback node;

   public NodeElement2(NodeCallback node) {
      this.node = node;
   }

   @Override
   public final ModifierNode createRootNode() {
      return new RootNode(this.node);
   }

   @Override
   public final void bindNode(ModifierNode nl) {
      ((RootNode)nl).setCallback(this.node);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NodeElement2)) {
         return false;
      }
      NodeCallback node = ((NodeElement2)other).node;
      return this.node == node;
   }

   @Override
   public final int hashCode() {
      return this.node.hashCode();
   }
}
