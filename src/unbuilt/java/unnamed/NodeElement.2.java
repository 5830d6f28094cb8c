/*
 * Modifier element that carries a Transformer into a ModifierRootNode. createRootNode builds a
 * fresh node with a new ModifierHost, while bindNode hands the current transformer to an existing
 * node and invalidates it. Two elements are equal only when they hold the same transformer
 * instance, and the hash comes from that transformer.
 */
package unnamed;

final class NodeElement extends BaseTreeBuilder {
   public final Transformer transformer;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeElement)) {
         return false;
      } else {
         return this.transformer == ((NodeElement)other).transformer;
      }
   }

   @Override
   public final ModifierNode createRootNode() {
      return new ModifierRootNode(new ModifierHost(), this.transformer);
   }

   @Override
   public final int hashCode() {
      return this.transformer.hashCode();
   }

   @Override
   public final void bindNode(ModifierNode node) {
      ModifierRootNode rootNode = (ModifierRootNode)node;
      rootNode.transformer = this.transformer;
      rootNode.invalidateNode();
   }

   public NodeElement(Transformer transformer) {
      this.transformer = transformer;
   }
}
