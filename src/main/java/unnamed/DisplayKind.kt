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

    /** The first commit has no body for it (only its restart frame, ResultContinuation5), so it does nothing. */
    suspend fun prepareRomData(first: Any?, second: Any?, third: Any?, fourth: Any?) {
    }

    /** The first commit has no body for it (only its restart frame, ScanContinuation), so it does nothing. */
    suspend fun fetchArtwork(first: Any?, second: Any?, index: Int, third: Any?, fourth: Any?) {
    }
}
