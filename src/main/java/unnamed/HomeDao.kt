package unnamed

import com.zenvevio.core.data.db.LibraryDatabase

/**
 * The home entries' statements (missing from the first commit; written from its users: the
 * reorder in MoveItemCoroutine reads a parent's entries and writes back the changed positions).
 * HomeRepository keeps one (`dao`).
 */
class HomeDao(@JvmField val database: LibraryDatabase) {
    /** The parent's entries in position order (DbBlockTask stage 2); an unknown parent has none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun entriesForFolder(parentId: Long): List<HomeEntryEntity> =
        DatabaseRunner.perform(database, true, false, DbBlockTask(parentId, 2)) as List<HomeEntryEntity>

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
