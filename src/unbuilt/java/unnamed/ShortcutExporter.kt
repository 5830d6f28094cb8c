package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// LibraryTab is the tree's EntryPoint here (where the rescan is asked from)
import unnamed.EntryPoint as LibraryTab

class ShortcutExporter(
    private val sourceId: Long,
    private val host: HomeViewModel,
    private val title: String,
    private val category: String,
    private val iconPath: String,
) {
    /**
     * Example: "A/B: C." becomes "A B C.steam"; a title left empty after cleanup becomes
     * "game.steam".
     */
    suspend fun export() {
        // Characters that are not allowed in file names become spaces
        val safeName = title
            .replace(Regex("[/\\\\:*?\"<>|]"), " ")
            .replace(Regex("\\s+"), " ")
            .trim()
            .trim('.')
            .ifEmpty { "game" }
            .let { "$it.steam" }

        // Only the file write runs on the IO dispatcher; the messages and rescan run back on the
        // caller's context.
        val wrote = withContext(Dispatchers.IO) {
            writeShortcut(sourceId, host, iconPath, category, safeName)
        }
        if (wrote) {
            host.showMessage("Added $title")
            // Rescans only after a successful write.
            host.app.scanAndSync(LibraryTab.YOU, category, false)
        } else {
            host.showMessage("Could not write $safeName")
        }
    }
}
