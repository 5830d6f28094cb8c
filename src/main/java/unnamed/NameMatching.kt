package unnamed

/**
 * File-name rules of the ROM scan: track files that a cue sheet or playlist beside them
 * already stands for, and variants of one title (regions, revisions) found in one folder.
 */
object NameMatching {
    /** Extensions of files that stand for the other files with their base name. */
    @JvmField
    val baseSet: Set<String> = setOf("cue", "ccd", "gdi", "m3u")

    private val tagPattern = Regex("""\s*[(\[][^)\]]*[)\]]""")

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

    /** The title a file name gives once its extension and its (tags) and [tags] are removed. */
    @JvmStatic
    fun titleKey(fileName: String): String =
        tagPattern.replace(fileName.substringBeforeLast('.'), "").trim().lowercase()

    /** The tags of a file name, e.g. "(USA) (Rev 1)", or null when it has none. */
    @JvmStatic
    fun tags(fileName: String): String? =
        tagPattern.findAll(fileName.substringBeforeLast('.')).joinToString(" ") { it.value.trim() }.ifEmpty { null }

    /**
     * Pairs every candidate with a variant name: null unless another candidate has the same
     * key, then the label of the candidate. Candidate order is kept.
     */
    @JvmStatic
    fun groupVariants(
        candidates: List<*>,
        key: (Any?) -> Any?,
        label: (Any?) -> Any?,
    ): ArrayList<Pair<Any?, String?>> {
        val counts = candidates.groupingBy(key).eachCount()
        return candidates.mapTo(ArrayList()) { game ->
            game to (if ((counts[key(game)] ?: 0) > 1) label(game) as String? else null)
        }
    }
}

/** Small functions of the scan: 14 orders games by file name, 15 gives a game's title key, 16 its tags. */
class ErrorResult(private val kind: Byte) : Comparator<Any?>, (Any?) -> Any? {
    override fun compare(a: Any?, b: Any?): Int =
        (a as ChannelGame).fileName.compareTo((b as ChannelGame).fileName, ignoreCase = true)

    override fun invoke(game: Any?): Any? = when (kind.toInt()) {
        15 -> NameMatching.titleKey((game as ChannelGame).fileName)
        else -> NameMatching.tags((game as ChannelGame).fileName)
    }
}
