/*
 * Downloads an image for a page and passes it to a launcher job, reporting progress through
 * Compose states. The secondary constructor fills every lateinit field, so download works only on
 * an instance built with it. download turns loading on and clears the error, then fetches bytes on
 * the IO dispatcher. Next it runs LauncherJobs with the device profile and the current dockState.
 * A null byte array or a false result turns loading off and shows the same message.
 */
package unnamed

// MutableState2 is Compose's MutableState here (the download's loading, error and dock states)
import androidx.compose.runtime.MutableState as MutableState2
// withDispatcher is kotlinx's withContext, DispatcherIO its IO dispatcher
import kotlinx.coroutines.withContext as withDispatcher
import kotlinx.coroutines.Dispatchers.IO as DispatcherIO

// The rest of ImageDownloader: the art download for the screens; loadPages is built in
// src/main/java/unnamed/ImageDownloader.kt.

internal class ImageDownloader(private val repository: LibraryManager) {
    private lateinit var page: ImageRequest
    private lateinit var onDone: () -> Unit
    private lateinit var loading: MutableState2<Boolean>
    private lateinit var errorMessage: MutableState2<String?>
    private lateinit var imageSource: ln
    private lateinit var dockState: MutableState2<SourceKind>

    constructor(
        repository: LibraryManager,
        page: ImageRequest,
        onDone: () -> Unit,
        loading: MutableState2<Boolean>,
        errorMessage: MutableState2<String?>,
        imageSource: ln,
        dockState: MutableState2<SourceKind>
    ) : this(repository) {
        this.page = page
        this.onDone = onDone
        this.loading = loading
        this.errorMessage = errorMessage
        this.imageSource = imageSource
        this.dockState = dockState
    }

    suspend fun download() {
        loading.value = true
        errorMessage.value = null
        val bytes = withDispatcher(DispatcherIO, SuspendTask(1.toByte(), null, imageSource)) as ByteArray?
        if (bytes == null) {
            loading.value = false
            errorMessage.value = "Couldn't download that image"
            return
        }
        val profile = repository.getDeviceProfile()
        // dockState is read once here, so a change made while the job runs does not reach it.
        val result = withDispatcher(DispatcherIO, LauncherJobs(profile, dockState.value, bytes, page, null, 10)) as Boolean
        // loading stays true on success; only onDone runs.
        if (result) onDone() else {
            loading.value = false
            errorMessage.value = "Couldn't download that image"
        }
    }
}
