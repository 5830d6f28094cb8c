/*
 * Keeps a scroll offset along one axis so that a given item's bounds stay in view, together with
 * the maximum offset and the last viewport size. scrollTo shifts the offset only when the item's
 * bounds have moved, and then always clamps it to the scrollable range.
 */
package unnamed;

public final class ScrollState {
    public static final TypedHolder DEFAULT_SPRING = TypedHolders.of(new SpringCurve((byte) 25), new IdentifierInit((byte) 7));
    public final MutableBoolean animator;
    public final AnimatableFloat contentSize;
    public RectF2 lastBounds;
    public long lastTime;
    public final AnimatableFloat scrollOffset;
    public final AnimatableInt sizeIndex;

    public ScrollState(ScrollAxis orientation, float initialOffset) {
        this.scrollOffset = new AnimatableFloat(initialOffset);
        this.contentSize = new AnimatableFloat(0.0f);
        this.sizeIndex = new AnimatableInt(0);
        this.lastBounds = RectF2.ZERO;
        this.lastTime = RangeUtils.UNSPECIFIED;
        this.animator = new MutableBoolean(orientation, UninitializedValue.INSTANCE);
    }

    public final void scrollTo(ScrollAxis orientation, RectF2 bounds, int size, int extent) {
        // This is the maximum scroll offset: an extent of 1000 with a viewport size of 400 gives
        // 600.
        float contentSize = extent - size;
        this.contentSize.setValue(contentSize);
        float left = bounds.left;
        float top = bounds.top;
        RectF2 lastBounds = this.lastBounds;
        AnimatableFloat scrollOffset = this.scrollOffset;
        // The adjustment runs only when the item's left or top edge changed since the last
        // adjustment; otherwise only the clamp below applies.
        if (left != lastBounds.left || top != lastBounds.top) {
            boolean vertical = orientation == ScrollAxis.Vertical;
            float scrollItemStart = vertical ? top : left;
            float scrollItemEnd = vertical ? bounds.bottom : bounds.right;
            float current = scrollOffset.value();
            float viewport = size;
            float viewportEnd = current + viewport;
            // bring the item into view, aligning to the nearer edge
            float delta = scrollItemEnd > viewportEnd || scrollItemStart < current && scrollItemEnd - scrollItemStart > viewport
                    ? scrollItemEnd - viewportEnd
                    : scrollItemStart < current && scrollItemEnd - scrollItemStart <= viewport ? scrollItemStart - current : 0.0F;
            // With offset 100 and size 400 the viewport shows 100..500. An item at 450..550 gives
            // delta 50 and offset 150, and an item at 50..150 gives delta -50.
            scrollOffset.setValue(scrollOffset.value() + delta);
            this.lastBounds = bounds;
        }
        // The offset is clamped into 0..contentSize on every call, even when the item did not
        // move.
        scrollOffset.setValue(MathUtils.clamp(scrollOffset.value(), 0.0F, contentSize));
        this.sizeIndex.setValue(size);
    }
}
