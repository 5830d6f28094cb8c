/*
 * Builds suspend blocks for a caller to launch in its coroutine scope: a backup that writes only
 * when the exported data has changed, a ranked game search, the art notification's pause and stop
 * actions, and a runner that waits for a job. Each function only returns the block, and nothing
 * runs until the caller starts it. Between runs, the backup keeps its state in the scheduler's
 * lastExport and lastBackupAt.
 */
package unnamed

// LauncherTasks' backup step, the library search (searchGames), the art notification's actions
// (handleArtAction) and runAfterCheck; the other tasks wait in src/unbuilt/java/unnamed/LauncherTasks.2.kt.

import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Returns false when the folder can't be opened or either write fails. It returns true both when
 * nothing changed and when both copies were written. lastExport keeps the time-0 export, not the
 * stamped snapshot, so the next run compares like with like.
 */
fun backUpIfChanged(backups: BackupScheduler): suspend CoroutineScope.() -> Boolean = task@{
    val source = backups.source
    val folder = backups.openFolder() ?: return@task false
    // An export stamped with time 0 tells whether anything changed since the last backup
    val fingerprint = source.export(0L)
    if (fingerprint == backups.lastExport) {
        return@task true
    }
    val snapshot = source.export(System.currentTimeMillis())
    // The dated copy is written only after "latest" succeeds. If either write fails, lastExport is
    // left as it was, so the next run tries again.
    val written = if (folder.write("latest", snapshot)) {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        folder.write(today, snapshot)
    } else {
        false
    }
    if (written) {
        backups.lastExport = fingerprint
        backups.lastBackupAt.value = System.currentTimeMillis()
        var names: List<String> = emptyList()
        val directory = folder.findDirectory(listOf("backup"), false)
        if (directory != null) {
            names = folder.listChildren(directory).keys
                .filter { it.endsWith(".json") }
                .map { it.removeSuffix(".json") }
                .sortedDescending()
        }
        // Keeps the seven newest dated backups
        for (name in names.filter { it != "latest" }.drop(7)) {
            // Names are yyyy-MM-dd, so the descending sort puts the newest first; with nine dated
            // files, the two oldest are deleted. A failed lookup or delete is swallowed by
            // runCatching and the loop goes on, and the directory is looked up again for each
            // name.
            runCatching {
                val backupDirectory = folder.findDirectory(listOf("backup"), false) ?: return@runCatching false
                val documentId = folder.listChildren(backupDirectory).remove(name + ".json") ?: return@runCatching false
                DocumentsContract.deleteDocument(
                    folder.resolver,
                    DocumentsContract.buildDocumentUriUsingTree(folder.treeUri, documentId)
                )
            }
        }
    }
    written
}

/**
 * Ranks every index entry, keeps up to 200 with a rank above 0, then loads their rows in one IN
 * query. Rows are mapped by id and returned in rank order, and an id with no row in visible_games
 * is dropped.
 */
fun searchGames(games: GameRepository, query: String): suspend CoroutineScope.() -> List<Game> = {
    val dao = games.dao
    val entries: List<SearchEntry> = DbAccess.perform(dao.database, true, false, SearchIndexQuery(17))
    // Rank 4: title starts with the query, 3: a word does, 2: the word initials do, 1: contains it
    val ranked = entries.map { entry ->
        val needle = SearchText.normalize(query)
        // An empty normalized query gives every entry rank 1, so all entries pass the filter.
        val rank = if (needle.isEmpty()) {
            1
        } else {
            val title = SearchText.normalize(entry.title)
            val words = title.split(' ').filter { it.isNotEmpty() }
            val compactNeedle = needle.replace(" ", "")
            // If normalize gives "super mario bros" and "mario", the title doesn't start with the
            // needle but the word "mario" does, so the rank is 3.
            when {
                title.startsWith(needle) -> 4
                words.any { it.startsWith(needle) } -> 3
                words.joinToString("", transform = WordInitial(4)).startsWith(compactNeedle) -> 2
                title.replace(" ", "").contains(compactNeedle) -> 1
                else -> 0
            }
        }
        entry to rank
    }
    val top = ranked.filter { it.second > 0 }.sortedWith(SelectorComparator(RankSelector(25), 7)).take(200)
    val ids = top.map { it.first.id }
    val builder = StringBuilder()
    builder.append("SELECT * FROM visible_games WHERE id IN (")
    SqlText.appendPlaceholders(ids.size, builder)
    val sql = builder.append(")").toString()
    val rows: List<GameRow> = DbAccess.perform(dao.database, true, false, GamesByIdsQuery(sql, ids, 0))
    val rowsById = rows.associateBy { it.id }
    top.mapNotNull { ranking -> rowsById[ranking.first.id]?.let { DbAccess.toGame(it) } }
}

// The art notification's pause and stop (its receiver, ScrapeActionReceiver, launches it), moved
// from LauncherTasks.2.kt. ArtSession, missing from the first commit, is the scrape manager the
// receiver hands it: pause is its enableScraping (scraping held), stop its cancelScraping.
typealias ArtSession = ScrapeManager

suspend fun ArtSession.pause() = enableScraping()

suspend fun ArtSession.stop() = cancelScraping()

fun handleArtAction(
    intent: Intent,
    session: ArtSession,
    pendingResult: BroadcastReceiver.PendingResult
): suspend CoroutineScope.() -> Unit = {
    try {
        when (intent.action) {
            "com.zenvevio.launcher.action.PAUSE_ART" -> session.pause()
            "com.zenvevio.launcher.action.STOP_ART" -> session.stop()
        }
    } finally {
        // The broadcast stays pending until finish is called, so it runs whether the action
        // returns, throws or is cancelled; an action that matches no branch does nothing and still
        // finishes.
        pendingResult.finish()
    }
}

/**
 * join suspends until the job completes or is cancelled and doesn't rethrow the job's failure, so
 * block runs either way, receiving the launching scope.
 */
fun runAfterCheck(job: Job, block: suspend (CoroutineScope) -> Unit): suspend CoroutineScope.() -> Unit = {
    job.join()
    block(this)
}
