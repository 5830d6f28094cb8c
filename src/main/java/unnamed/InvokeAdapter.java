/*
 * Wraps a fixed set of captured arguments as a two-argument callback. When called with a Composer
 * and an Integer, it forwards everything to KeyValueParser.dispatch and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeAdapter implements BiAction {
   public final int flags;
   public final ChainableOp dispatcher;
   public final long timeout;
   public final BiAction next;
   public final ComposeGroupWrapper config;
   public final ErrorHandler handler;
   public final byte mode;

   public InvokeAdapter(ChainableOp dispatcher, long timeout, BiAction next, ComposeGroupWrapper config, ErrorHandler handler, int flags, int mode) {
      this.dispatcher = dispatcher;
      this.timeout = timeout;
      this.next = next;
      this.config = config;
      this.handler = handler;
      this.flags = flags;
      // mode is narrowed to a byte, so values outside -128..127 wrap.
      this.mode = (byte)mode;
   }

   @Override
   public final Object applyPair(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming Integer is only null-checked; the mask instead comes from flags with its
      // lowest bit forced on, passed through CursorUtil.withChangedBit.
      int changed = CursorUtil.withChangedBit(this.flags | 1);
      KeyValueParser.dispatch(this.dispatcher, this.timeout, this.next, this.config, this.handler, composer, changed, this.mode);
      return Unit.INSTANCE;
   }
}
