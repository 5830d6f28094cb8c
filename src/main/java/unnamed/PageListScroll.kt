package unnamed

import androidx.compose.foundation.lazy.LazyListState

/** The list state SuspendedRunner scrolls: the one PlayerControlsOverlay remembers, compose-foundation's LazyListState. */
typealias PageListState = LazyListState

object PageListComponents {
    // The scroll SuspendedRunner runs when the selection changes: the first commit has no body for
    // it (only that runner calls it), so it does nothing.
    suspend fun scrollToIndex(state: PageListState, index: Int) {
    }
}
