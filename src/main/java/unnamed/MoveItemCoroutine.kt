/*
 * Moves one entry of a folder's list to just before or just after an anchor entry, then saves the
 * new order by writing each index back. Nothing is changed if either the moving entry or the
 * anchor is not found.
 */
package unnamed

import java.util.ArrayList

internal suspend fun moveItemInList(holder: HomeRepository, trackId: Long, insertAfter: Boolean, movingId: Long, anchorId: Long) {
    val list = ArrayList(holder.dao.entriesForFolder(trackId))
    val moving = list.find { it.entryId == movingId } ?: return
    list.remove(moving)
    val anchorIdx = list.indexOfFirst { it.entryId == anchorId }
    if (anchorIdx < 0) return
    list.add(if (insertAfter) anchorIdx + 1 else anchorIdx, moving)
    list.forEachIndexed { i, e -> if (e.position != i) holder.dao.updatePosition(e.entryId, i) }
}
