/*
 * Singleton operation that restores saved state for one scope. It reads the scope from object slot
 * 0. If the target's packed map has an entry for that scope, it pops the last element of the
 * target's stack, restores current from it when non-null, and removes the entry.
 */
package unnamed;

import java.util.ArrayList;

public final class ResetStateAction extends BaseOperation {
  public static final ResetStateAction INSTANCE = new ResetStateAction(0, 1, 1);

  @Override
  public final void execute(Renderer renderer, Context2 applier, Frame frame, Target instance,
                            ItemSource itemSource) {
    ComposerScope identityObject = (ComposerScope) renderer.get(0);
    PackedArray packed = instance.packed;
    if (packed != null && (Slot) packed.get(identityObject) != null) {
      ArrayList collector = instance.stack;
      if (collector != null) {
        Saved previousData = (Saved) collector.remove(collector.size() - 1);
        if (previousData != null) {
          instance.current = previousData;
        }
      }
      packed.remove(identityObject);
    }
  }

  public ResetStateAction(int ints, int objects, int flags) {
    super(ints, objects, flags);
  }
}
