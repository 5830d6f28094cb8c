/*
 * Deletes stored folder games whose tree part matches one of the paths in path, and refreshes the
 * scrape data only if at least one id was deleted.
 */
package unnamed

class TreeChunkLoader(
    private val store: GameLibraryRepository,
    private val path: String
) {

    suspend fun load() {
        val rows: Iterable<FolderGame> =
            ItemMapper.performDbCall(store.dao.db, true, false, GameQueryBlock(16.toByte()))

        val matching = rows.filter { row ->
            val trees = ListUtils.splitPaths(path)
            val myTree = PathText.trimTrailing(PathText.after(row.treeUri, "/tree/", ""), '/')
            // A row with no text after "/tree/" never matches, even if a listed path is also
            // empty.
            val match = if (myTree.isNotEmpty()) {
                trees.firstOrNull { PathText.trimTrailing(PathText.after(it, "/tree/", ""), '/') == myTree }
            } else {
                null
            }
            match != null
        }

        val ids = matching.map { it.id }
        // Ids are deleted in groups of 500. For example, 1,234 ids make three calls, with 500, 500
        // and 234 ids.
        ids.chunked(500)
            .forEach { chunk -> store.dao.deleteByIds(chunk) }

        if (ids.isNotEmpty()) {
            store.database.scrapeDao().refresh()
        }
    }
}
