package unnamed

/** What a library scan ended with, and its progress while it runs. */
sealed class ScanResult {
    /** No ROM folder is set in the settings. */
    object NoFolders : ScanResult()

    /** The folders are unchanged since the last full scan, less than six hours ago. */
    object Skipped : ScanResult()

    data class Running(val progress: ScanProgress) : ScanResult()

    data class Success(val games: Int, val systems: Int) : ScanResult()

    data class Failed(val message: String) : ScanResult()
}

/** Every folder of a scan failed without an error of its own. */
class AllRootsFailedException : IllegalStateException("No ROM folder could be read")
