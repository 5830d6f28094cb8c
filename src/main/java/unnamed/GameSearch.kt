package unnamed

/**
 * The library search: the first commit's ranking (searchGames in LauncherTasks.2.kt, waiting with
 * its database names) over the library's visible games as the container holds them
 * (LibraryManager.libraryEntries, the rows searchGames reads back from visible_games), with the
 * search coroutine's rule in front (CoroutineTask2 kind 13: a blank query finds nothing, any other
 * is trimmed first).
 */
object GameSearch {
    /** At most this many games are found (searchGames' take(200)). */
    const val LIMIT = 200

    /**
     * How well [title] matches [query]: 4 the title starts with it, 3 a word does, 2 the words'
     * initials do, 1 the title holds it (spaces dropped on both sides), 0 no match; a query with
     * nothing left after normalizing matches every title with 1.
     */
    @JvmStatic
    fun rank(title: String, query: String): Int {
        val needle = SearchText.normalize(query)
        if (needle.isEmpty()) return 1
        val normalized = SearchText.normalize(title)
        val words = normalized.split(' ').filter { it.isNotEmpty() }
        val compactNeedle = needle.replace(" ", "")
        return when {
            normalized.startsWith(needle) -> 4
            words.any { it.startsWith(needle) } -> 3
            words.joinToString("") { it.first().toString() }.startsWith(compactNeedle) -> 2
            normalized.replace(" ", "").contains(compactNeedle) -> 1
            else -> 0
        }
    }

    /** The games matching [query], the best rank first (the library's order within a rank). */
    @JvmStatic
    fun search(entries: List<GameEntry>, query: String?): List<GameEntry> {
        if (query.isNullOrBlank()) return emptyList()
        val trimmed = query.trim()
        return entries.map { it to rank(it.title, trimmed) }.filter { it.second > 0 }
            .sortedByDescending { it.second }.take(LIMIT).map { it.first }
    }
}
