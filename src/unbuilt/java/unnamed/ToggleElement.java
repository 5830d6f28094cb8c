/*
 * Node element carrying an enabled flag and an onChange callback. It creates a LambdaNode once and
 * then copies both values into it whenever it is bound again.
 */
package unnamed;

public final class ToggleElement extends BaseTreeBuilder implements NodeFactory {
   public final boolean enabled;
   public final Transformer onChange;

   public ToggleElement(Transformer onChange, boolean enabled) {
      this.enabled = enabled;
      this.onChange = onChange;
   }

   @Override
   public final boolean equals(Object value) {
      if(this != value) {
         if(value instanceof ToggleElement) {
            ToggleElement other = (ToggleElement)value;
            // onChange is compared by reference, so an equal but distinct callback instance makes
            // the elements differ and forces a rebind.
            if(this.enabled == other.enabled && this.onChange == other.onChange) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final ModifierNode createRootNode() {
      // The middle argument is fixed at false; only enabled and onChange come from this element.
      return new LambdaNode(this.enabled, false, this.onChange);
   }

   @Override
   public final int hashCode() {
      // Consistent with equals: identical callbacks and flags give the same sum.
      return this.onChange.hashCode() + Boolean.hashCode(this.enabled) * 31;
   }

   @Override
   public final void bindNode(ModifierNode modifierNode) {
      // Updates the existing node in place instead of creating a new one. bindNode must therefore
      // set every value that createRootNode passes from this element.
      LambdaNode node = (LambdaNode)modifierNode;
      node.enabled = this.enabled;
      node.onChange = this.onChange;
   }
}
