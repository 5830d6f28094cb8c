/*
 * Serializes restore work on a library's files. The full constructor wires the database DAO, a
 * RomMState built from it and the settings, a lock and a pending-state flow, then launches an init
 * block in the given scope. Each of the three suspend methods takes the lock and runs its block on
 * the IO dispatcher. They release the lock in finally, so a failing block does not leave it held.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import com.zenvevio.core.data.db.LibraryDatabase
import java.io.File

/**
 * Library repository; the no-argument constructor instead fills the same
 * fields with UI state holders.
 */
class LibraryRepository {
    val appContext: Any?
    val config: Any?
    val database: Any?
    val libraryStore: Any?
    val mutex: Any?
    var restoreLock: Any? = null
    val pendingState: Any?
    val pendingStateFlow: Any?

    constructor() {
        // b is the start value of all four boolean holders.
        val b = false
        appContext = CoreUtils.stateOf(b)
        config = FloatCell(1.0f)
        database = CoreUtils.stateOf(b)
        libraryStore = FloatCell(1.0f)
        mutex = CoreUtils.stateOf(b)
        restoreLock = CoreUtils.stateOf(PackedSize.Zero)
        pendingState = CoreUtils.stateOf(b)
        pendingStateFlow = CoreUtils.stateOf(PackedColor.Unspecified)
    }

    /**
     * Only instances built by this constructor support the methods below; on the no-argument form
     * their casts fail.
     */
    constructor(a: Application?, b: SettingsExporter, em: AppScope) {
        appContext = a
        config = b
        database = LibraryDatabase.collectionDao(a)
        libraryStore = RomMState(database as LibraryDatabase, b)
        mutex = AsyncLock()
        pendingState = Coroutines.stateFlow(null)
        // pendingStateFlow is a read-only view of the same state as pendingState.
        pendingStateFlow = StateFlows.readOnly(pendingState as MutableStateHolder)
        Coroutines.launch(em, null, null, InitBlock(1, null, this), 3)
    }

    suspend fun clearRestoreLock() {
        val lock = mutex as AsyncLock
        lock.lock()
        try {
            Coroutines.withContext(IoDispatcher.instance, IoBlock(8, null, this))
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun hasPendingRestore(): Boolean {
        val lock = mutex as AsyncLock
        lock.lock()
        try {
            return Coroutines.withContext(IoDispatcher.instance, IoQuery(3, null, this)) as Boolean
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun loadRestoreSession(n: DocumentSession): RestoreOutcome {
        val lock = mutex as AsyncLock
        lock.lock()
        try {
            return Coroutines.withContext(IoDispatcher.instance, SessionBlock(this, n, null, 0)) as RestoreOutcome
        } finally {
            lock.unlock(null)
        }
    }

    /** Writes [o] to `pending-restore.json`, or deletes that file when [o] is empty. */
    fun saveRestoreState(o: RestoreState) {
        // Unlike the suspend methods, this one does not take the lock.
        val app: Context = appContext as Application
        val pendingRestoreFile = File(app.filesDir, "pending-restore.json")
        // An empty state removes the file. The result of delete is ignored, so a missing file is
        // not an error.
        if (o.isEmpty()) {
            pendingRestoreFile.delete()
            return
        }
        val store = libraryStore as RomMState
        val serializer = store.serializer as JsonCodec
        // Encoded with the serializer held by libraryStore.
        FileUtils.writeText(pendingRestoreFile, serializer.serialize(RestoreState.serializer(), o))
    }

    /**
     * Returns the configured ROM folder as a [DocumentTreeStore] if a URI is set
     * and resolvable, or null otherwise.
     */
    suspend fun findCoverImage(): Any? {
        // Reads only the first settings value emitted and ignores later changes.
        val settings = FlowOps.first((config as SettingsExporter).settingsFlow)
        val uri = (settings as AppSettings).romFolderUri
        if (uri != null) {
            val store = DocumentTreeStore((appContext as Application).contentResolver, Uri.parse(uri))
            if (store.hasRootDocument()) {
                return store
            }
        }
        return null
    }
}
