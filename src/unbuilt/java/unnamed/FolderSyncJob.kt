/*
 * Two home-screen sync routines, picked by a variant byte. Variant 0 makes sure a RomM folder
 * exists and refreshes it into the home UI state. Any other value seeds a board starter from the
 * favorites folder plus platform folders for the most-played entries. Both routines read flows
 * through stateValue, taking a single snapshot rather than collecting updates.
 */
package unnamed

import kotlinx.coroutines.flow.update

object FolderSyncJob {
    suspend fun run(vm: HomeViewModel, variant: Byte) {
        when (variant.toInt()) {
            0 -> syncRomm(vm)
            else -> syncFavorites(vm)
        }
    }

    private suspend fun syncRomm(vm: HomeViewModel) {
        val r = vm.repository
        val folders = stateValue(r.foldersFlow)
        var romm = folders.values.firstOrNull { folder -> folder.category == AppCategory.ROMM }
        if (romm == null) {
            val id = r.insertFolder(
                position = 0L,
                name = "RomM",
                category = AppCategory.ROMM,
                current = null,
            )
            // Re-read the folders after creating the missing RomM folder, so it is found by its id
            val refreshed = stateValue(r.foldersFlow)
            // If the new id is missing from the refreshed map, the routine returns before the UI
            // state is touched.
            romm = refreshed[id] ?: return
        }
        // This resets the items to a single HomeItem(null) and clears scanning and paused before
        // the RomM folder is refreshed.
        vm.uiState.update {
            it.copy(
                items = listOf(HomeItem(null)),
                scanning = false,
                paused = false,
            )
        }
        HomeViewModel.refreshItem(vm, romm, 6)
    }

    private suspend fun syncFavorites(h: HomeViewModel) {
        val settings = h.repository
        val folders = settings
        val boardFlow = h.navigator
        // The message only informs the user. Execution continues even when matching platform
        // folders exist.
        val existing = folders.countPlatforms(RecentPlatforms.allPlatforms)
        if (existing > 0) {
            h.showMessage("Your folders are on Home now")
        }
        val statsMap = stateValue(boardFlow.shelfFlow)
        val playedCount = statsMap.values.sum()
        // With no plays recorded there is nothing to rank, so no starter is seeded.
        if (playedCount <= 0) return
        
        val foldersByCat = stateValue(folders.foldersFlow)
        val favFolder = foldersByCat.values.firstOrNull { f -> f.category == AppCategory.FAVORITES }
        // Only entries with positive counts are kept. They are ordered by ItemComparator(19) and
        // capped at three.
        val favEntries = statsMap.entries.filter { e -> e.value > 0 }
            .sortedWith(ItemComparator(19)).take(3)
        val sources = mutableListOf<FolderEntity>()
        if (favFolder != null) {
            sources += favFolder
        }
        
        // Pick the platform folder matching each of the top entries
        var index = 0
        // Each entry adds at most the first matching platform folder, and entries without a match
        // are skipped. With the favorites folder, sources holds at most four folders.
        while (index < favEntries.size) {
            val e = favEntries[index]
            val slugged = e.key
            val platFolder = foldersByCat.values.firstOrNull { f ->
                f.category == AppCategory.PLATFORM && DirectoryWalker.matchesKey(f.config, slugged)
            }
            if (platFolder != null) {
             sources += platFolder
            }
            index++
        }
        
        // Only folder ids go into the anchors, and the other two fields are null.
        val anchors = sources.map { f -> StateHolder(f.id, null, null) }
        
        folders.seedBoardStarter(anchors)
    }
}
