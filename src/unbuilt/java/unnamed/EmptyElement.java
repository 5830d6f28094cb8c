/*
 * Stateless singleton element. Equality is identity, the hash is constant, each createRootNode
 * yields a fresh EmptyNode, and bindNode changes nothing.
 */
package unnamed;

final class EmptyElement extends BaseTreeBuilder {
   public static final EmptyElement INSTANCE = new EmptyElement();

   public EmptyElement() {
   }

   @Override
   public final boolean equals(Object value) {
      return value == this;
   }

   @Override
   public final ModifierNode createRootNode() {
      return new EmptyNode();
   }

   @Override
   public final int hashCode() {
      return 1019320052;
   }

   @Override
   public final void bindNode(ModifierNode modifierNode) {
      EmptyNode node = (EmptyNode)modifierNode;
   }
}
