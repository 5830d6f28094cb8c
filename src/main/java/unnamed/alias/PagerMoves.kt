package unnamed.alias

import androidx.compose.foundation.pager.PagerState

/**
 * Compose's PagerState page moves as CountedActionCoroutine calls them: statics on the pager's type
 * name (PageScroller, PageAnimator) that take the pager first.
 */
object PagerMoves {
    /** PagerState.scrollToPage: jumps to [page] with no animation. */
    suspend fun scrollToPage(state: PagerState, page: Int) = state.scrollToPage(page)

    /** PagerState.animateScrollToPage: animates to [page] with the pager's default spec. */
    suspend fun animateToPage(state: PagerState, page: Int) = state.animateScrollToPage(page)
}

/** [PagerMoves] as a value, for a file whose pager type and static calls share one name. */
val pagerMoves: PagerMoves = PagerMoves
