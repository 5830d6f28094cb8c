/*
 * Brings PLATFORM folders in line with the (name, label) pairs, matching them by folderArg.
 * Entries under parents -10 or -30 don't count as placing a folder. It then runs a transaction on
 * the dao's database and returns its result.
 */
package unnamed

class SyncPlatformsCoroutine(
    val repository: HomeRepository,
    val source: List<Pair<String, String>>,
    val wantedNames: Set<String>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val dao = repository.dao
        val platforms = dao.getAllFolders().filter { it.folderType == "PLATFORM" && it.folderArg != null }
            .associateBy { it.folderArg!! }
        val activeIds = dao.getAllEntries().mapNotNull { it.folderId.takeIf { _ -> it.parentId != -10L && it.parentId != -30L } }.toHashSet()
        source.forEach { (name, label) ->
            val existing = platforms[name]
            when {
                // A name without a folder only gets one created here; it is not also placed in the
                // same pass, even when wanted.
                existing == null -> repository.createFolder(0L, label, ViewMode.PLATFORM, name)
                name in wantedNames && existing.folderId !in activeIds -> repository.placeEntry(0L, existing.folderId)
            }
        }
        return runTransaction(dao.database, false, true, EntryQuery(2))
    }

}
