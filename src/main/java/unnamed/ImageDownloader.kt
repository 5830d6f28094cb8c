package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend lambda that lists the phone launcher's pinned home slots (loadPages, in
 * ImageDownloader.2.kt) for the provider's phone/pins table. The home entries it reads are not in
 * the build, so it refuses.
 */
internal class ImageDownloader(private val repository: LibraryManager, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        throw UnsupportedOperationException("The home entries are not in this build")
}
