package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// The rest of WallpaperColorsCollector.kt (src/main/java, the wallpaper colours producer): merged
// bodies of other jobs whose types are not built (AppLauncher, ImageRequest, PriorityMutex,
// NetworkImageFetcher, SetupViewModel...).

/** Loads the logo for [request], or [LogoResult.NotFound] when the index has no entry for its source. */
internal fun logoLoader(
    launcher: AppLauncher,
    request: ImageRequest,
    kind: SourceKind,
): suspend CoroutineScope.() -> Any? = {
    val owner = launcher.owner
    val logo = owner.consoleLogoCache.getIndexSuspend()[request.source]
    if (logo == null) {
        LogoResult.NotFound
    } else {
        Objects2.load(owner.application, owner.settingsStore.settings.first(), request, logo, kind)
    }
}

/** Runs [block] while holding the lock of [mutatorMutex], after cancelling any current holder it outranks. */
internal fun <R> mutateWith(
    mutatorMutex: PriorityMutex,
    block: suspend () -> R,
): suspend CoroutineScope.() -> R = {
    val entry = MutatorEntry(TaskPriority.Default, coroutineContext[Job]!!)
    mutatorMutex.tryMutateOrCancel(entry)
    mutatorMutex.mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only while it still holds this entry, so a higher-priority mutator
            // that took over keeps its own entry.
            mutatorMutex.currentMutator.compareAndSet(entry, null)
        }
    }
}

/** Snapshot and cached response shared between a network fetch and its response handler. */
internal class NetworkCacheState(
    var snapshot: DiskCacheSnapshot?,
    var cacheResponse: NetworkResponse?,
)

/**
 * Writes the response to the disk cache and serves the new snapshot; without a snapshot the
 * body is read into memory and served when it isn't empty.
 */
internal fun NetworkImageFetcher.responseHandler(
    state: NetworkCacheState,
): suspend (NetworkResponse) -> SourceResult? = handler@{ response ->
    state.snapshot = writeToDiskCache(state.snapshot, state.cacheResponse, response)
    validateResponse(response)
    val snapshot = state.snapshot
    if (snapshot != null) {
        // Stored so the mime type below uses the cached response's content type.
        state.cacheResponse = toCachedResponse(snapshot)
        val source = toImageSource(snapshot)
        return@handler SourceResult(
            source,
            NetworkImageFetcher.mimeTypeOf(url, state.cacheResponse?.headers?.contentType()),
            FetchOrigin.NETWORK,
        )
    }
    val body = checkNotNull(response.body) { "body == null" }
    val buffer = body.readBuffer()
    if (buffer.size > 0L) {
        SourceResult(
            ImageSourceData(buffer, fileSystem(), null),
            NetworkImageFetcher.mimeTypeOf(url, response.headers.contentType()),
            FetchOrigin.NETWORK,
        )
    } else {
        null
    }
}

/** Stores [uri] as the chosen folder and updates the state that depends on it. */
internal fun folderSelection(viewModel: SetupViewModel, uri: Uri): suspend CoroutineScope.() -> Unit = selection@{
    val state = viewModel.uiState.value
    val uriString = uri.toString()
    // The previous folder is only replaced when it differs from the new one.
    var previousUri = state.lastFolderUri
    // Replacement happens only in REPLACE mode with a different folder. Otherwise the new folder
    // is added.
    if (state.folderMode != FolderMode.REPLACE || previousUri == uriString) {
        previousUri = null
    }
    withContext(Dispatchers.IO) { viewModel.persistFolderAccess(uri) }
    if (previousUri != null) {
        viewModel.settingsStore.replaceFolder(uriString, previousUri)
    } else {
        viewModel.settingsStore.addFolder(uriString)
    }
    val settings = viewModel.settingsStore.settings.first()
    if (previousUri != null) {
        // Moving from the old folder runs only on replacement, and only after the settings write.
        withContext(Dispatchers.IO) { viewModel.moveFromFolder(previousUri, settings) }
    }
    viewModel.uiState.update {
        it.copy(
            folderUri = uriString,
            folderPath = settings.storagePath,
            lastFolderUri = uriString,
            folderMode = FolderMode.REPLACE,
        )
    }
    // On a first launch with no items, the library refresh is skipped.
    if (state.items.isEmpty() && state.isFirstLaunch) {
        viewModel.uiState.update { it.copy(conflictAction = "keep") }
        return@selection
    }
    viewModel.refreshLibrary()
}
