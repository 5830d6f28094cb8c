package unnamed

/**
 * File-name rules of the ROM scan: track files that a cue sheet or playlist beside them
 * already stands for, and the discs of one multi-disc game found in one folder.
 */
object NameMatching {
    /** Extensions of files that stand for the other files with their base name. */
    @JvmField
    val baseSet: Set<String> = setOf("cue", "ccd", "gdi", "m3u")

    @JvmStatic
    fun toNameSet(fileNames: List<String>): Set<String> = fileNames.mapTo(HashSet()) { it.lowercase() }

    /** True when a sheet or playlist with the same base name sits beside [name]. */
    @JvmStatic
    fun hasSibling(name: String, nameSet: Set<String>): Boolean {
        val lower = name.lowercase()
        val ext = lower.substringAfterLast('.', "")
        if (ext in baseSet) return false
        val base = lower.substringBeforeLast('.')
        return baseSet.any { "$base.$it" in nameSet }
    }

    private val discPattern = Regex("""\s*[(\[](?:disc|disk|cd)\s*\d+(?:\s*of\s*\d+)?[)\]]""", RegexOption.IGNORE_CASE)

    /**
     * The key under which the discs of one game meet: the file name without its extension and
     * its "(Disc N)" tag, in lower case. A file without a disc tag keys on its own URI, so it
     * never joins another.
     */
    @JvmStatic
    fun discKey(game: ChannelGame): String {
        val base = game.fileName.substringBeforeLast('.')
        return if (discPattern.containsMatchIn(base)) discPattern.replace(base, "").trim().lowercase() else game.uri
    }

    /**
     * Folds the discs of a multi-disc game into one: every candidate alone under its key is
     * paired with null; the files sharing a key give their first (by file name) paired with the
     * list of their [discs] values, one per line. Keys keep the order they first appear in.
     */
    @JvmStatic
    fun groupVariants(
        candidates: List<*>,
        key: (Any?) -> Any?,
        discs: (Any?) -> Any?,
    ): ArrayList<Pair<Any?, String?>> {
        val groups = LinkedHashMap<Any?, MutableList<Any?>>()
        for (game in candidates) groups.getOrPut(key(game)) { ArrayList() }.add(game)
        return groups.values.mapTo(ArrayList()) { group ->
            if (group.size == 1) {
                group[0] to null
            } else {
                val sorted = group.sortedBy { (it as ChannelGame).fileName.lowercase() }
                sorted[0] to sorted.joinToString("\n") { discs(it) as String }
            }
        }
    }
}

/** Small functions of the scan: 14 orders games by file name, 15 gives a game's disc key, 16 its document URI. */
class ErrorResult(private val kind: Byte) : Comparator<Any?>, (Any?) -> Any? {
    override fun compare(a: Any?, b: Any?): Int =
        (a as ChannelGame).fileName.compareTo((b as ChannelGame).fileName, ignoreCase = true)

    override fun invoke(game: Any?): Any? = when (kind.toInt()) {
        15 -> NameMatching.discKey(game as ChannelGame)
        else -> (game as ChannelGame).uri
    }
}
