/*
 * Animation step whose behavior depends on kind. Kind 0 forwards computeValue to inner as an
 * AnimationValue. Any other kind treats inner as a NestedFlingController and scroller as a
 * TransformScope: it scrolls by the transformed delta and returns the consumed amount, converted
 * back. distanceToIndex and the index helpers instead read scroller as a ListScrollState, so they
 * fit only instances built with one.
 */
package unnamed;

import java.util.List;

public final class FlingAnimation implements AnimationValue {
    public final byte kind;
    public final Object scroller;
    public final Object inner;

    /**
     * The arguments map to the fields in swapped order: the first goes to inner, the second to
     * scroller.
     */
    public FlingAnimation(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.scroller = obj2;
        this.inner = obj;
    }

    // Offset of the item at the given index when visible, otherwise an estimate from the average item size.
    public static int distanceToIndex(FlingAnimation animation, int index) {
        ListLayoutInfo info = ((ListScrollState) animation.scroller).getLayoutInfo();
        if (!info.visibleItems.isEmpty()) {
            int first = animation.getOffset();
            // When the index lies between the first index and the last visible item, the item's
            // real offset is returned, or 0 if no visible item has that index.
            if (index <= animation.getLastIndex() && first <= index) {
                List items = info.visibleItems;
                int size = items.size();
                int i = 0;
                Object found;
                while (true) {
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = items.get(i);
                    if (((VisibleItem) found).index == index) {
                        break;
                    }
                    i++;
                }
                VisibleItem item = (VisibleItem) found;
                if (item != null) {
                    return item.offset;
                }
                return 0;
            }
            // Example: index 10, first index 4, average size 50 and scroll offset 20 give (10 - 4)
            // * 50 - 20 = 280. Indexes before the first give negative values.
            int averageSize = LayoutInfoUtils.averageItemSize(info);
            return (index - animation.getOffset()) * averageSize - ((IntStateHolder) ((ListScrollState) animation.scroller).scrollPosition.scrollOffset).getIntValue();
        }
        return 0;
    }

    @Override
    public final float computeValue(float f) {
        switch (this.kind) {
            case 0:
                return ((AnimationValue) this.inner).computeValue(f);
            default:
                NestedFlingController nestedFlingController = (NestedFlingController) this.inner;
                // A zero delta never cancels. Otherwise, flingHandler returning false aborts with
                // the cancellation exception instead of scrolling.
                if (Math.abs(f) != 0.0f && !((Boolean) nestedFlingController.flingHandler.run()).booleanValue()) {
                    throw new StackFreeCancellationException("The fling animation was cancelled");
                } else {
                    float packMainAxis = nestedFlingController.packMainAxis(f);
                    return nestedFlingController.adjustDirection(nestedFlingController.unpackMainAxis(((TransformScope) this.scroller).scrollBy(2, nestedFlingController.applyDirection(packMainAxis))));
                }
        }
    }

    /**
     * Returns the scroll position's index value, not a pixel offset.
     */
    public int getOffset() {
        return ((IntStateHolder) ((ListScrollState) this.scroller).scrollPosition.index).getIntValue();
    }

    /**
     * Returns 0 both when no item is visible and when the last visible index is 0.
     */
    public int getLastIndex() {
        VisibleItem n = (VisibleItem) CollectionUtils.lastOrNull(((ListScrollState) this.scroller).getLayoutInfo().visibleItems);
        if (n != null) {
            return n.index;
        }
        return 0;
    }
}
