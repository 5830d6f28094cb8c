package unnamed

/** Download targets as the provider's download_rules table writes them. */
object DisplayKind {
    /** The gamelist.xml writer that MediaIndexer reaches here. */
    @JvmField
    val xmlBuilder = GamelistXmlBuilder()

    /** "auto" for the automatic choice, else the folder's URI: the form the settings read back. */
    @JvmStatic
    fun sourceToString(target: Identifier): String = when (target) {
        is Folder -> target.uri
        else -> "auto"
    }

    /** The per-system targets, one "system=target" line each, ordered by system id (moved from SharedHelpers). */
    @JvmStatic
    fun formatEntries(entries: Map<*, *>): String {
        return entries.entries
            .sortedWith(compareBy { it.key as String })
            .joinToString("\n", transform = { "${it.key}=${sourceToString(it.value as Identifier)}" })
    }
}
