package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes each entry whose key maps to a known id back through [dao]; entries without an id
 * are collected in [unmatched].
 */
internal suspend fun restoreEntries(
    entries: List<ImportedEntry>,
    idsByKey: Map<String, Long>,
    dao: GameStatsDao,
    unmatched: ArrayList<ImportedEntry>,
) {
    for (entry in entries) {
        val id = idsByKey[entry.key]
        if (id != null) {
            // Arguments follow the parameter order of restore, with the id last.
            dao.restore(
                entry.favorite,
                entry.playCount,
                entry.lastPlayed,
                entry.notes,
                entry.coreId,
                entry.playTime,
                entry.rating,
                entry.progress,
                entry.hidden,
                id,
            )
        } else {
            // Unmatched entries are appended, so whatever the list already holds is kept.
            unmatched.add(entry)
        }
    }
}

/** Reads the text behind [uri] off the main thread and passes it on with both states. */
internal suspend fun matchRomFiles(
    context: Context,
    uri: Uri,
    contentState: MutableState<Any?>,
    statusState: MutableState<Any?>,
) {
    // The read runs on the IO dispatcher; the result is written back in the caller's context.
    val text: String = withContext(Dispatchers.IO) { Logger2.readUri(context, uri) }

    DisplayKind.writeResult(contentState, statusState, text)
}
