/*
 * Adapts a PagerState to ScrollPosition. Page count and offsets come from the pager's layout info
 * and its two page counters, and scrollToPage delegates to PagerState.animateToPage.
 */
package unnamed;

public final class PagerScrollState implements ScrollPosition {
    public final PagerState state;

    public final LazyValue lazyCount;

    public PagerScrollState(PagerState pagerState) {
        this.state = pagerState;
        // The visible range's first value comes from this lazy value, which a SwitchingSupplier in
        // mode 2 computes on first access.
        this.lazyCount = StateFactory.lazy(new SwitchingSupplier(pagerState, (byte) 2));
    }

    @Override
    public final int getPageCount() {
        PagerState pagerState = this.state;
        // Reads the low 32 bits of the packed size for a vertical layout and the high 32 bits
        // otherwise.
        return (int) (pagerState.getLayoutInfo().orientation == Orientation.Vertical ? pagerState.getLayoutInfo().getPackedSize() & 4294967295L : pagerState.getLayoutInfo().getPackedSize() >> 32);
    }

    @Override
    public final Object scrollToPage(int page, ActivityTaskLambda continuation) {
        Object result = PagerState.animateToPage(this.state, page, continuation);
        // The coroutine suspension marker is passed through so the caller suspends; any other
        // result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float getScrollOffset() {
        PagerState pagerState = this.state;
        // Combines the counters as high * 500 + low, e.g. 2 and 30 give 1030; getCenteredOffset
        // adds 100 to this when the pager is centered.
        return ((IntCell) pagerState.pageCounter.high).get() * 500 + ((IntCell) pagerState.pageCounter.low).get();
    }

    @Override
    public final Range getVisibleRange() {
        return new Range(((Number) this.lazyCount.getValue()).intValue(), 1);
    }

    @Override
    public final int getViewportSize() {
        PagerState pagerState = this.state;
        return -pagerState.getLayoutInfo().startPadding + pagerState.getLayoutInfo().endPadding;
    }

    @Override
    public final float getCenteredOffset() {
        PagerState pagerState = this.state;
        int high = ((IntCell) pagerState.pageCounter.high).get();
        int low = ((IntCell) pagerState.pageCounter.low).get();
        return pagerState.isCentered() ? high * 500 + low + 100.0f : high * 500 + low;
    }
}
