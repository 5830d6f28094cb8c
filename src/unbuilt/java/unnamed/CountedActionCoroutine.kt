package unnamed

import kotlinx.coroutines.CoroutineScope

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
