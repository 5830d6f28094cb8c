/*
 * Replaces one artwork or badge path on a stored game row, chosen by kind, and marks that field as
 * user-set in the row's metadata. It then writes the row back and deletes the files the replaced
 * paths pointed to. The row is read in a read-only block first, and a missing row or an unhandled
 * kind ends the call without any write. An old path that equals its new value is left off the
 * orphan list, so the file just assigned is not deleted.
 */
package unnamed

import java.io.File
import java.util.Collections

object FileDeleteJob {
    suspend fun run(
        id: Long,
        kind: SourceKind,
        name: String?,
        path: String?,
        priority: Int?,
        host: GameLibraryRepository,
    ) {
        val r = host.dao
        val db = r.database
        val before =
            AppCompat.runInDatabase(db, readOnly = true, inTransaction = false, DbBlockTask(id, 9)) as GameEntity?
                ?: return

        // Previous artwork files that get replaced and can be deleted afterwards
        val orphans = mutableListOf<String>()
        val carrier = when (kind) {
            SourceKind.STEAM -> {
                val oldBoxart = before.artworkBoxArt
                // Box art takes name and falls back to path. For example, with name null and path
                // "/a.png" the new box art is "/a.png", so an old box art of "/a.png" is kept.
                val boxartToOrphan = if (oldBoxart == (name ?: path)) null else oldBoxart
                if (boxartToOrphan != null) orphans += boxartToOrphan
                val oldLogo = before.artworkLogo
                val logoToOrphan = if (oldLogo == path) null else oldLogo
                if (logoToOrphan != null) orphans += logoToOrphan
                before.copy(
                    artworkBoxArt = name ?: path,
                    artworkLogo = path,
                    priority = priority ?: before.priority,
                )
            }

            SourceKind.RETROACHIEVEMENTS -> {
                val oldBadge = before.rAchievementBadge
                val badgeToOrphan = if (oldBadge == path) null else oldBadge
                if (badgeToOrphan != null) orphans += badgeToOrphan
                before.copy(rAchievementBadge = path)
            }

            SourceKind.RETROACHIEVEMENTS_GAME -> {
                val oldIcon = before.rAchievementGameIcon
                val iconToOrphan = if (oldIcon == path) null else oldIcon
                if (iconToOrphan != null) orphans += iconToOrphan
                before.copy(rAchievementGameIcon = path)
            }

            else -> return
        }
        // Mark the changed field as set by the user
        val carrier2 =
            carrier.copy(metadata = FlowFactory.encodeMetadata(MapUtils.merge(FlowFactory.parseMetadata(before.metadata), Collections.singletonMap(kind.key, "user"))))

        // The write runs before any deletion, so a failing write throws before any file is
        // removed.
        AppCompat.runInDatabase(db, readOnly = false, inTransaction = true, RowBatchTask(r, carrier2, 2))

        // distinct stops a path shared by the old box art and logo from being deleted twice.
        // Delete failures are swallowed, so cleanup never fails the job.
        for (p in orphans.distinct()) {
            try { File(p).delete() } catch (_: Throwable) { }
        }
    }
}
