/*
 * Modifier node that passes each new time value to its dispatcher as an ElapsedTime and always
 * asks for automatic invalidation. It skips values that ElapsedTime.isSame reports as equal to the
 * stored one, and the dispatcher runs before the field is updated.
 */
package unnamed;

public final class AnimatedNode extends ModifierNode implements ValueReceiver {
   public Transformer dispatcher;
   public long value;

   @Override
   public final boolean shouldAutoInvalidate() {
      return true;
   }

   @Override
   public final void setValue(long value) {
      if (!ElapsedTime.isSame(this.value, value)) {
         this.dispatcher.transform(new ElapsedTime(value));
         this.value = value;
      }

   }
}
