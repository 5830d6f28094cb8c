/*
 * Walks the given document trees for games of the given systems and reconciles the library
 * database with the rows found. Progress and the outcome are published through the host's scan
 * progress. A full scan, one with a null filter, can be skipped when its tree fingerprint matches
 * the stored one. Otherwise each tree is walked in turn, duplicate rows are dropped and the rest
 * are reconciled in one transaction.
 */
package unnamed

import android.net.Uri
import androidx.room.withTransaction
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException
// the library's repository and the scan's progress as this file names them
import unnamed.GameLibrary as GameLibraryRepository
import unnamed.ScanProgress as Packed

/**
 * Any failure inside the scan, including reconcile, is returned and published as Failed rather
 * than thrown; cancellation still propagates.
 */
internal suspend fun scanLibrary(
    host: GameLibraryRepository,
    filter: Set<String>?,
    useCache: Boolean,
    uris: List<Uri>,
    systems: List<SystemDef>,
): ScanResult {
    host.awaitInitialized()
    // Only a full scan is fingerprinted; a fingerprint that cannot be built disables the skip.
    val fingerprint = if (filter == null) {
        runCatching {
            "rules=4\n" + uris.joinToString("\n--\n") { uri -> host.treeFingerprint(uri, systems) }
        }.getOrNull()
    } else {
        null
    }
    if (useCache && fingerprint != null) {
        val prefs = host.preferences
        val last = prefs.getLong("scanned_at", 0L)
        val age = System.currentTimeMillis() - last
        // A negative age, as after the clock moves back, forces a fresh scan, and so does an age
        // of 21,600,000 ms or more.
        if (age in 0L until 21_600_000L &&
            prefs.getString("fingerprint", null) == fingerprint
        ) {
            return ScanResult.Skipped
        }
    }
    // A filtered scan does nothing while the visible-games state is true, and it reports zero
    // games and zero systems.
    if (filter != null && host.visibleGamesState.value) return ScanResult.Success(0, 0)
    host._scanProgress.value = ScanResult.Running(Packed(0, 0, null))

    val outcome = runCatching {
        val allowedRoots = if (filter == null) systems else systems.filter { it.id in filter }
        val systemNames = systems.associate { it.id to it.group.name }
        // Lower-cased file extensions of every system, keyed by system id.
        val allExtensionsBySystem = systems.associate { system ->
            system.id to system.extensions.mapTo(HashSet()) { it.lowercase() }
        }
        val uriStrings = uris.map(Uri::toString)
        var walked = 0
        var rowCount = 0
        // Every tree is walked separately so one broken tree fails alone.
        val treeResults = uris.map { uri ->
            val treeKey = uri.toString()
            runCatching {
                host.scanner.scanAll(uri, allowedRoots) { current ->
                    host._scanProgress.value = ScanResult.Running(Packed(walked, rowCount, current))
                }.also { rows ->
                    walked += rows.map { it.id }.distinct().size
                    rowCount += rows.size
                }
            }.onFailure { if (it is CancellationException) throw it }.let { treeKey to it }
        }
        val failedRoots = treeResults
            .filter { it.second.isFailure }
            .mapTo(HashSet()) { it.first }
        host.unreadableRoots.value = failedRoots
        val allRows = treeResults.flatMap { it.second.getOrNull() ?: emptyList() }
        // Drops rows that resolve to a key already seen.
        val seen = HashSet<String>()
        val rows = allRows.filter { row ->
            val key = GameLibraryRepository.systemKey(row.id, row.fileName, allExtensionsBySystem)
                ?.let { "$it#${row.size}" }
            // A row with system key k and size 100 is dropped when an earlier row had k and size
            // 100, but it is kept beside one with size 200. Rows whose system key is null are
            // always kept.
            key == null || seen.add(key)
        }
        val scannedAt = System.currentTimeMillis()
        var truncated = false
        // Reconcile runs even when every tree failed. A false return marks the scan as truncated.
        host.database.withTransaction {
            truncated = !host.reconcileLibrary(
                filter,
                allowedRoots,
                rows,
                uriStrings,
                failedRoots,
                allExtensionsBySystem,
                scannedAt,
                systemNames,
            )
        }
        // When every tree failed, the first tree's error becomes the Failed message. With no URIs
        // at all, the scan still succeeds.
        if (treeResults.isNotEmpty() && failedRoots.size == treeResults.size) {
            throw treeResults.first().second.exceptionOrNull() ?: AllRootsFailedException()
        }
        if (filter == null) {
            // Only a complete, untruncated full scan stores its fingerprint, so a partial result
            // never lets a later scan be skipped.
            if (!truncated && failedRoots.isEmpty() && fingerprint != null) {
                host.preferences.edit()
                    .putLong("scanned_at", System.currentTimeMillis())
                    .putString("fingerprint", fingerprint)
                    .apply()
            }
            ScanResult.Success(rows.size, rows.map { it.id }.distinct().size)
        } else {
            // Filtered results come from the first emission of the host's system counts, not from
            // this scan's rows. They give the summed count and the number of systems whose count
            // is above zero.
            val counts = host.systemCounts().first()
            ScanResult.Success(counts.sumOf { it.count }, counts.count { it.count > 0 })
        }
    }
    val state: ScanResult = outcome.getOrElse {
        if (it is CancellationException) throw it
        ScanResult.Failed(it.message ?: "Scan failed")
    }
    host._scanProgress.value = state
    return state
}
