/*
 * Creates the home screen's folders through the repository, one call at a time: three fixed
 * folders, then one folder per section filled with that section's game ids, then three more fixed
 * folders.
 */
package unnamed

class HomeSectionsFlow(
    private val repository: HomeRepository,
    private val sections: List<GameSection>,
    private val sectionMap: Map<Long, List<Long>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.createFolder(0L, "Continue playing", ViewMode.CONTINUE, null)
        repository.createFolder(0L, "All games", ViewMode.ALL_GAMES, null)
        repository.createFolder(0L, "Favorites", ViewMode.FAVORITES, null)
        for (section in sections) {
            // The returned id is where this section's games are added.
            val folderId = repository.createFolder(0L, section.name, ViewMode.REGULAR, null)
            // A null lookup leaves the section's folder empty.
            val ids = GraphicsUtils.getByLong(section.id, sectionMap) ?: emptyList()
            for (id in ids) {
                repository.addToFolder(folderId, gameId = id)
            }
        }
        repository.createFolder(0L, "Never played", ViewMode.NEVER_PLAYED, null)
        repository.createFolder(0L, "Android games", ViewMode.ANDROID_GAMES, null)
        repository.createFolder(0L, "All apps", ViewMode.ALL_APPS, null)
    }
}
