/*
 * Two suspend steps used by settings screens. exportAt hands one chosen entry to the exporter and
 * sets usage reports from the console type. loadBackupInfo combines a folder file count and the
 * last backup time into a FolderNote.
 */
package unnamed

import android.net.Uri
import java.util.ArrayList
import java.util.Objects
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

public class ImageUriLoadCoroutine {
    suspend fun exportAt(exporter: SettingsExporter, items: ArrayList<String>, index: Int, console: ConsoleType) {
        val entry = items[index]
        exporter.runWithState(DatabaseTask3(entry, 15))
        // Passes true only for ConsoleType.Nintendo and false for every other console.
        exporter.setUsageReports(console == ConsoleType.Nintendo)
    }

    /** Reads the folder state and the value loaded on Dispatchers.IO and publishes them as a [FolderNote]. */
    suspend fun loadBackupInfo(h: SettingsViewModel) {
        val folderUri = h.exporter.settingsFlow.first().folderUri
        val uri = if (folderUri != null) Uri.parse(folderUri) else null
        var folder: FolderAccess? = null
        if (uri != null) {
            folder = FolderAccess(Objects.requireNonNull(h.context.contentResolver), uri)
            // A folder that fails isValid is dropped, so the count below falls back to 0.
            if (!folder.isValid()) {
                folder = null
            }
        }
        val state = h.backupInfo
        val count = folder?.countFiles() ?: 0
        val result = runCatching {
            (withContext(Dispatchers.IO, BackupInfoTask(0, null, h.app.backupStore)) as BackupInfo?)?.lastModified
        }
        // Cancellation is rethrown so the coroutine still stops. Any other failure leaves the time
        // null in the note.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        state.show(null, FolderNote(count, result.getOrNull()))
    }
}
