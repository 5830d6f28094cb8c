/*
 * Places the captured ModifierTarget at the origin through the Callback3 given to transform, with
 * kind choosing how. Kinds 0, 2, 7 and any unlisted kind use placeRelative, and kinds 1, 4 and 6
 * use place. Kind 5 uses placeWithZIndex with z-index 0, and kind 3 mirrors the position for
 * right-to-left layouts.
 */
package unnamed;

public final class LayoutAction implements Transformer {
     public final ModifierTarget scope;
     public final byte kind;

     public LayoutAction(final ModifierTarget scope, final byte kind) {
          this.kind = kind;
          this.scope = scope;
     }

     @Override
     public final Object transform(final Object o) {
          final byte kind = this.kind;
          final Unit a = Unit.INSTANCE;
          final ModifierTarget scope = this.scope;
          final Callback3 callback3 = (Callback3) o;
          switch (kind) {
               default: {
                    Callback3.placeRelative(callback3, scope, 0, 0);
                    return a;
               }
               case 7:
               case 2:
               case 0: {
                    Callback3.placeRelative(callback3, scope, 0, 0);
                    return a;
               }
               case 6:
               case 4:
               case 1: {
                    Callback3.place(callback3, scope, 0, 0);
                    return a;
               }
               case 5: {
                    callback3.getClass();
                    callback3.placeWithZIndex(scope, 0, 0, 0.0f);
                    return a;
               }
               case 3: {
                    // right-to-left: align to the parent's far edge
                    if (callback3.getLayoutDirection() != Direction.Ltr && callback3.getParentWidth() != 0) {
                         final long n = (long)(callback3.getParentWidth() - scope.width) << 32;
                         callback3.prepare(scope);
                         scope.placeAt(PackedValue.plus(n, scope.offset), 0.0f, null);
                         return a;
                    }
                    callback3.prepare(scope);
                    scope.placeAt(PackedValue.plus(0L, scope.offset), 0.0f, null);
                    return a;
               }
          }
     }
}
