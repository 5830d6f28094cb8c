package unnamed

import com.zenvevio.core.data.db.LibraryDatabase

/**
 * The home entries' statements (missing from the first commit; written from its users: the
 * reorder in MoveItemCoroutine reads a parent's entries and writes back the changed positions,
 * FindMatchCoroutine reads the folders under a parent).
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
     * DaoDispatcher kind 0 reads them).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun foldersFor(parentId: Long): List<AppInfo> {
        val folderIds = entriesForFolder(parentId).mapNotNull { it.folderId }
        val folders = (DatabaseRunner.perform(database, true, false, DaoDispatcher(0)) as List<FolderEntity>)
            .associateBy { it.folderId }
        return folderIds.mapNotNull { folders[it] }.map {
            // createFolder stores the category's name as the folder's type.
            AppInfo(it.folderId, it.folderName, AppCategory.valueOf(it.folderType), it.folderArg, it.folderColor)
        }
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
}
