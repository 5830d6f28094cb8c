/*
 * Layout modifier node for a lazy list. It measures its child with the given constraints and
 * answers whether beyond-bounds layout may go on in a given direction. Directions 1 and 2 pass the
 * orientation check for any list, 3 and 4 only for non-vertical lists, and 5 and 6 only for
 * non-horizontal lists; any other direction reports an error through m30.n and gives false. The
 * answer then depends on whether items remain past the visible range in that direction.
 */
package unnamed;

public final class LazyListModifierNode extends nl3 implements ry2 {

    public static final b13 SCOPE = new b13();
    public o14 orientation;
    public e13 itemsState;
    public ea bounds;

    public final boolean canScrollInDirection(z03 range, int i) {
        if (i == 5 || i == 6) {
            if (this.orientation == o14.Horizontal) {
                return false;
            }
        } else if (i == 3 || i == 4) {
            if (this.orientation == o14.Vertical) {
                return false;
            }
        } else if (i != 1 && i != 2) {
            m30.n("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Reversed directions compare range.b with the last index; forward ones require range.a
        // above 0. For example, with 10 items a reversed direction gives true only while range.b
        // is below 9.
        return isReversedDirection(i) ? range.b < this.itemsState.a() - 1 : range.a > 0;
    }

    public final boolean isReversedDirection(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return true;
        }
        if (i == 5) {
            return false;
        }
        if (i == 6) {
            return true;
        }
        if (i == 3) {
            // Directions 3 and 4 depend on the ordinal of the layout direction: 3 is reversed only
            // at ordinal 1, and 4 only at ordinal 0.
            int ordinal = l00.U(this).J.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return true;
                }
                kt0.h();
            }
            return false;
        }
        if (i == 4) {
            int ordinal2 = l00.U(this).J.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    return false;
                }
                kt0.h();
                return false;
            }
            return true;
        }
        m30.n("Lazy list does not support beyond bounds layout for the specified direction");
        return false;
    }

    @Override
    public final vf3 i(wf3 scope, pf3 measurable, long j) {
        k94 placeable = measurable.b(j);
        int i = placeable.k;
        int i2 = placeable.l;
        ho regionVisitor = new ho(placeable, (byte) 4);
        // Passes the placeable's k and l to o0, along with an ho that wraps the placeable.
        return scope.o0(i, i2, l91.k, regionVisitor);
    }
}
