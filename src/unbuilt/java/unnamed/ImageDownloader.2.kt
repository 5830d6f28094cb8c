package unnamed

// The rest of ImageDownloader: the art download for the screens and loadPages over the home
// entries, which are not in the build; the built part is src/main/java/unnamed/ImageDownloader.kt.

internal class ImageDownloader(private val repository: LibraryManager) {
    private lateinit var page: ImageRequest
    private lateinit var onDone: () -> Unit
    private lateinit var loading: MutableState2<Boolean>
    private lateinit var errorMessage: MutableState2<String?>
    private lateinit var imageSource: ln
    private lateinit var dockState: MutableState2<SourceKind>

    /**
     * Only this constructor sets the late-initialised fields. download on an instance built
     * without it throws.
     */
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
        // Any earlier error is cleared when a new attempt starts.
        loading.value = true
        errorMessage.value = null
        val bytes = withDispatcher(DispatcherIO, SuspendTask(1.toByte(), null, imageSource)) as ByteArray?
        if (bytes == null) {
            loading.value = false
            errorMessage.value = "Couldn't download that image"
            return
        }
        val profile = repository.getDeviceProfile()
        val result = withDispatcher(DispatcherIO, LauncherJobs(profile, dockState.value, bytes, page, null, 10)) as Boolean
        // On success, loading stays true and finishing is left to onDone.
        if (result) onDone() else {
            loading.value = false
            errorMessage.value = "Couldn't download that image"
        }
    }

    suspend fun loadPages(): List<Any> {
        val sm = repository.homeRepository
        val entries = firstOf(sm.homeEntriesFlow) as Map<Any, Any>
        // When a key is missing, its list is empty, so only rows that exist are built.
        val pages = (entries[-10L] as List<Any>?) ?: emptyList<Any>()
        val docks = (entries[-20L] as List<Any>?) ?: emptyList<Any>()
        val stacks = (pages + docks).mapNotNull { (it as Predicate).pageId }.distinct()
        // The status lookup is skipped when no page ids are found. Ids are de-duplicated across
        // pages and dock.
        val statuses = if (stacks.isEmpty()) emptyMap<Any, Any>() else firstOf(repository.stateMachine.observeByIds(stacks)) as Map<Any, Any>
        val folders = firstOf(sm.foldersFlow) as Map<Any, Any>
        // Page rows come first, followed by dock rows.
        return LauncherRows.buildRows(statuses, folders, "PAGES", pages) + LauncherRows.buildRows(statuses, folders, "DOCK", docks)
    }
}
