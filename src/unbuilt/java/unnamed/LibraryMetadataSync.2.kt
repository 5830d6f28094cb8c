/*
 * Fills in artwork for games whose downloads finished but which still have none.
 * restoreMissingMedia reads the stored downloads, matches each to its game in the library database
 * by ROM id and path, and passes the game to MediaDownloader.download. Files go into the app's
 * media directory, and also to the user's folder when that setting is on and the folder is
 * reachable. All results are written in one applyUpdates call, and then the replaced files are
 * deleted. runCatching turns any exception into a failed Result.
 */
package unnamed

// The rest of LibraryMetadataSync; syncEntries is built (src/main/java/unnamed/LibraryMetadataSync.kt).

import android.content.Context
import android.net.Uri
import com.zenvevio.core.data.db.LibraryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File

public object LibraryMetadataSync {

    public suspend fun restoreMissingMedia(
        context: Context,
        settingsRepository: SettingsRepository,
        apiClient: ApiClient,
        romId: String?,
    ): Result<Unit> = runCatching {
        // A null romId keeps every finished download that has a path; a given romId keeps only
        // that ROM's downloads.
        val finished = DownloadStore.loadAll(context).filter {
            it.state == DownloadState.DONE && !it.filePath.isNullOrBlank() && (romId == null || it.romId == romId)
        }
        if (finished.isEmpty()) return@runCatching
        val database = LibraryDatabase.getInstance(context)
        val gameDao = database.gameDao()
        val mediaDao = database.mediaDao()
        val mediaDir = File(context.filesDir, "media")
        val settings = settingsRepository.settings.first()
        val exportDir = settings.mediaFolderUri
            ?.takeIf { settings.useMediaFolder }
            ?.let { SafDirectory(context.contentResolver, Uri.parse(it)) }
            ?.takeIf { it.isAccessible() }
        val updates = ArrayList<MediaUpdate>()
        for (download in finished) {
            val path = download.filePath ?: continue
            val game = gameDao.findByRomId(download.romId).firstOrNull { it.romPath == path }
            // Games with no path match, or that already have artwork, are skipped, so a rerun only
            // retries the ones still missing.
            if (game == null || game.artwork != null) continue
            val media = MediaDownloader.download(apiClient, game, download.platformId, File(mediaDir, game.mediaName), exportDir)
            if (media != null) {
                updates.add(MediaUpdate(game.id, media, MediaState.MISSING, false))
            }
        }
        if (updates.isEmpty()) return@runCatching
        val replaced = mediaDao.applyUpdates(updates, MediaSource.DOWNLOAD, System.currentTimeMillis())
        // Only files inside the app's own media directory are deleted.
        val prefix = mediaDir.absolutePath + File.separator
        // The trailing separator keeps sibling folders out: "/files/media2/a.png" does not start
        // with "/files/media/".
        replaced.filter { it.startsWith(prefix) }.forEach { File(it).delete() }
    }
}
