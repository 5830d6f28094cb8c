package unnamed

import com.zenvevio.core.data.db.LibraryDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

// FolderEntity's values under the names MappingCollector's mode 17 reads: the folders query's id,
// name, type (the category's name), arg and color (DaoDispatcher kind 0), the color being AppInfo's.
val FolderEntity.id: Long get() = folderId
val FolderEntity.name: String get() = folderName
val FolderEntity.category: String get() = folderType
val FolderEntity.detail: String? get() = folderArg
val FolderEntity.position: Int? get() = folderColor

/**
 * The home entries' statements (missing from the first commit; written from its users: the
 * reorder in MoveItemCoroutine reads a parent's entries and writes back the changed positions,
 * FindMatchCoroutine reads the folders under a parent, SendStatusCoroutine appends an entry after a
 * parent's last position).
 * HomeRepository keeps one (`dao`).
 */
class HomeDao(@JvmField val database: LibraryDatabase) {
    /** The parent's entries in position order (DbBlockTask stage 2); an unknown parent has none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun entriesForFolder(parentId: Long): List<HomeEntryEntity> =
        DatabaseRunner.perform(database, true, false, DbBlockTask(parentId, 2)) as List<HomeEntryEntity>

    /**
     * The folders pinned under the parent (FindMatchCoroutine looks a name up among them): a
     * folder sits where its home entry does (HomeRepository.createFolder), so these are the
     * parent's entries that hold a folder, as folders, in the parent's order (the folders as
     * DaoDispatcher kind 0 reads them, made the home's folders by MappingCollector mode 17).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun foldersFor(parentId: Long): List<AppInfo> {
        val folderIds = entriesForFolder(parentId).mapNotNull { it.folderId }
        val folders = DatabaseRunner.perform(database, true, false, DaoDispatcher(0)) as List<FolderEntity>
        var byId: Map<Long, AppInfo> = emptyMap()
        MappingCollector(FlowCollector<Any?> { byId = it as Map<Long, AppInfo> }, 17).transform(folders)
        return folderIds.mapNotNull { byId[it] }
    }

    /** Stores [position] as the entry's place within its parent. */
    suspend fun updatePosition(id: Long, position: Int) {
        DatabaseRunner.perform(database, false, true) { db ->
            db.prepare("UPDATE home_entries SET position = ? WHERE id = ?").use { s ->
                s.bindLong(1, position.toLong())
                s.bindLong(2, id)
                s.step()
            }
        }
    }

    /**
     * The parent's highest position, -1 when it has none (DbBlockTask stage 5), called as a compiled
     * frame calls a suspend function: [frame] is resumed with it when the read suspends, and the
     * result is COROUTINE_SUSPENDED or the Int.
     */
    fun getMaxPosition(parentId: Long, frame: Continuation<Any?>): Any? =
        suspend { DatabaseRunner.perform(database, true, false, DbBlockTask(parentId, 5)) }
            .startCoroutineUninterceptedOrReturn(frame)

    /**
     * Stores [entry] as a new home entry (its id 0 lets the table give one), called as a compiled frame
     * calls a suspend function (see [getMaxPosition]).
     */
    fun insert(entry: HomeEntryEntity, frame: Continuation<Any?>): Any? =
        suspend {
            DatabaseRunner.perform(database, false, true) { db ->
                insertRow(db, entry.parentId, entry.position, entry.folderId, entry.gameId, entry.packageName, entry.widget, entry.spanX, entry.spanY)
            }
        }.startCoroutineUninterceptedOrReturn(frame)

    companion object {
        /** Stores one home entry row (the home's pins, a restored backup, a frame's insert). */
        fun insertRow(db: Database, parentId: Long, position: Int, folderId: Long?, gameId: Long?, packageName: String?, widget: String?, w: Int, h: Int) {
            db.prepare(
                "INSERT INTO home_entries (parentId, position, folderId, gameId, packageName, widget, w, h) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
            ).use { s ->
                s.bindLong(1, parentId)
                s.bindLong(2, position.toLong())
                if (folderId == null) s.bindNull(3) else s.bindLong(3, folderId)
                if (gameId == null) s.bindNull(4) else s.bindLong(4, gameId)
                if (packageName == null) s.bindNull(5) else s.bindText(5, packageName)
                if (widget == null) s.bindNull(6) else s.bindText(6, widget)
                s.bindLong(7, w.toLong())
                s.bindLong(8, h.toLong())
                s.step()
            }
        }
    }
}
