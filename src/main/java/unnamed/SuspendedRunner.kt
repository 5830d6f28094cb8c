/*
 * A suspend callable that scrolls a PageListState to the index it was built with, through
 * PageListComponents.scrollToIndex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendedRunner(
    private val listState: PageListState,
    private val index: Int,
    private val variant: Byte
) {
    // Both variants make the same call.
    suspend operator fun invoke(scope: CoroutineScope) {
        PageListComponents.scrollToIndex(listState, index)
    }
}
