package unnamed

/**
 * A game file (or folder game) found by the scan: [id] is its system's id; [variant] lists the
 * document URIs of a multi-disc game's discs, one per line (the games table's discs).
 */
data class ChannelGame @JvmOverloads constructor(
    val id: String,
    val uri: String,
    val fileName: String,
    val size: Long,
    val lastModified: Long,
    val variant: String? = null,
) {
    companion object {
        @JvmStatic
        fun withVariant(game: ChannelGame, variant: String): ChannelGame = game.copy(variant = variant)
    }
}

/** Scan progress: folders scanned, games found and the folder being read (null at the end). */
data class ScanProgress(val current: Int, val total: Int, val folderName: String?)

class ScanProgressEvent(@JvmField val progress: ScanProgress)

/** A mutable int shared by the scan's progress reports. */
class LogHandle {
    @JvmField var value: Int = 0
}

/** Receives the scan's progress events; an event is taken as soon as it is set. */
class ProgressCell(private val onEvent: (ScanProgress) -> Unit) {
    @Volatile var event: ScanProgressEvent? = null

    @Synchronized
    fun compareAndSet(expect: ScanProgressEvent?, update: ScanProgressEvent?): Boolean {
        if (event !== expect) return false
        update?.let { onEvent(it.progress) }
        return true
    }
}

class ScanProgressHost(@JvmField val progress: ProgressCell)

/** Base counters added to every progress event of one tree, and where the events go. */
class ScanRelay(
    @JvmField val baseTotal: LogHandle,
    @JvmField val baseCount: LogHandle,
    @JvmField val repository: ScanProgressHost,
)

/** Reports progress while a system folder is being collected. */
class FolderProgressReporter(
    private val progress: ScanRelay,
    private val counter: LogHandle,
    private val results: List<*>,
    private val found: List<*>,
    private val folder: SafDocument,
    @Suppress("unused") private val kind: Byte,
) {
    fun report() {
        val current = counter.value + progress.baseCount.value
        val total = results.size + found.size + progress.baseTotal.value
        progress.repository.progress.compareAndSet(null, ScanProgressEvent(ScanProgress(current, total, folder.name)))
    }
}

/** Which files of a system count as games: extensions, hide patterns, and whether folders can be games. */
class ExtensionFilter(
    val extensions: Set<String>,
    private val patterns: List<NamePattern>,
    private val folders: Boolean,
) {
    fun matchesFolders(): Boolean = folders

    fun isExcluded(name: String): Boolean = patterns.any { it.matches(name) }
}

/** A hide pattern of a system definition, a regular expression matched against file names. */
class NamePattern(pattern: String, @Suppress("UNUSED_PARAMETER") flags: Int) {
    private val regex = Regex(pattern, RegexOption.IGNORE_CASE)

    fun matches(name: String): Boolean = regex.containsMatchIn(name)
}
