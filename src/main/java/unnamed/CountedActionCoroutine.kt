package unnamed

import kotlinx.coroutines.CoroutineScope
// PageScroller is compose-foundation's PagerState here, the pager this coroutine moves
import androidx.compose.foundation.pager.PagerState as PageScroller
// PageScroller's static calls are PagerState's page moves, taking the pager first
import unnamed.alias.pagerMoves as PageScroller
// PageAnimator is the holder of the same page moves (animateToPage)
import unnamed.alias.PagerMoves as PageAnimator
// ArtworkCounts is the pager whose current page sets the target here, not the art counts
import androidx.compose.foundation.pager.PagerState as ArtworkCounts

class CountedActionCoroutine(
    val range: PageScroller,
    val repository: ArtworkCounts,
    val index: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            // Indexes 0 and 2 scroll one page back, never below 0; from page 0 they stay on 0.
            0.toByte() -> PageScroller.scrollToPage(range, maxOf(repository.currentPage - 1, 0))
            // Indexes 1 and all others animate to the current page.
            1.toByte() -> PageAnimator.animateToPage(range, repository.currentPage)
            2.toByte() -> PageScroller.scrollToPage(range, maxOf(repository.currentPage - 1, 0))
            else -> PageAnimator.animateToPage(range, repository.currentPage)
        }
    }
}
