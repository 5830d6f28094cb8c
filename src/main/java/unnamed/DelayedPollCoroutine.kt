package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
// ContextDispatcher is Compose's frame clock here: from(context) reads it, dispatch runs one frame
import unnamed.alias.FrameClocks as ContextDispatcher

public class DelayedPollCoroutine(val manageLibrary: Boolean, private val repository: AnimatableFloat) {
    public suspend fun poll() {
        while (true) {
            // manageLibrary never changes, so the loop either exits at once or dispatches every 25
            // ms until cancelled.
            if (!manageLibrary) {
                break
            }
            ContextDispatcher.from(coroutineContext).dispatch(TaggedFunction(this.repository, 13))
            delay(25)
        }
    }
}
