/*
 * Message builder over a GeneratedMessageLite default instance; clone delegates to copy, and
 * setIndex calls ensureMutable before writing the index to the current instance, which must be an
 * IndexMessage.
 */
package unnamed;

public final class WrappedHandler extends AbstractMessageBuilder implements MessageAccessor {
   @Override
   public final GeneratedMessageLite getOwner() {
      return this.defaultInstance;
   }

   @Override
   public final Object clone() {
      return this.copy();
   }

   public final void setIndex(int v) {
      this.ensureMutable();
      ((IndexMessage)this.instance).setIndex(v);
   }

   public WrappedHandler(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
