/*
 * Parent-data modifier that places its captured target at offset (0, 0) using the scroll state's
 * zIndex.
 */
package unnamed;

public final class ScrollOffsetAction extends Function1Base implements Transformer {
   public final ModifierTarget $this_modifyParentData;
   public final ScrollState $state;

   public ScrollOffsetAction(ModifierTarget $receiver, ScrollState state) {
      super(1);
      this.$this_modifyParentData = $receiver;
      this.$state = state;
   }

   @Override
   public final Object transform(Object value) {
      Callback3 $this$modifyParentData = (Callback3)value;
      ModifierTarget target = this.$this_modifyParentData;
      // Read on every call rather than captured, so each placement uses the state's current
      // zIndex.
      float zIndex = this.$state.zIndex;
      $this$modifyParentData.place(target, 0, 0, zIndex);
      return Unit.INSTANCE;
   }
}
