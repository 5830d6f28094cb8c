/*
 * Moves home entries into folder -30 and returns how many entries it changed. A first pass
 * replaces folder -30 entries whose source title parses to the notifications or quick settings
 * mode with widget entries. A second pass decides for each folder 0 entry whether it stays, is
 * dropped, moves or becomes a widget. The names list and usedNames set carry over from the first
 * pass into the second, so each widget name is inserted at most once.
 */
package unnamed

internal suspend fun HomeRepository.syncWidgetEntries(
    excluded: Set<ViewMode>,
): Int {
    var counter = 0
    val dao = dao
    // Maps home entry ids to titles; getValue throws NoSuchElementException when a sourceId has no
    // home entry.
    val titles = dao.getHomeEntries().associateBy({ it.id }, { it.title })
    val widgetEntries = dao.getEntriesInFolder(-30L)
    // Identity triples of entries already in folder -30; MOVE adds to it, so later duplicates of a
    // moved entry are dropped.
    val names = widgetEntries.map { Triple(it.sourceId, it.targetId, it.key) }.toMutableList()
    val usedNames = widgetEntries.mapNotNullTo(HashSet()) { it.widget }

    // Entries of folder -30 that stand for a widget mode are replaced by widget entries.
    for (entry in widgetEntries) {
        val mode = entry.sourceId?.let { parseMode(titles.getValue(it)) } ?: continue
        val widget = when (mode) {
            ViewMode.NOTIFICATIONS -> HomeWidget.NOTIFICATIONS
            ViewMode.QUICK_SETTINGS -> HomeWidget.QUICK_SETTINGS
            else -> null
        } ?: continue
        // The entry is deleted even when its widget already exists, and the counter then stays
        // unchanged.
        dao.delete(entry.id)
        if (usedNames.add(widget.name)) {
            val (spanX, spanY) = widget.sizes.first()
            dao.insert(
                HomeEntryEntity(
                    folderId = -30L,
                    position = entry.position,
                    widget = widget.name,
                    spanX = spanX,
                    spanY = spanY,
                )
            )
            counter++
        }
    }

    // Entries of folder 0 become widgets, are dropped as duplicates or move to folder -30.
    for (entry in dao.getEntriesInFolder(0L)) {
        val mode = entry.sourceId?.let { parseMode(titles.getValue(it)) }
        val sourceId = entry.sourceId
        val targetId = entry.targetId
        val key = entry.key
        // Order matters: widget modes win over exclusion, and an entry with no sourceId, targetId
        // or key stays, since it could match nothing.
        val action = when {
            mode == ViewMode.NOTIFICATIONS || mode == ViewMode.QUICK_SETTINGS -> EntryAction.TO_WIDGET
            (mode != null && mode in excluded) || (sourceId == null && targetId == null && key == null) -> EntryAction.STAY
            // One shared non-null field is enough; for example, an entry sharing only its key with
            // a folder -30 entry is dropped.
            names.any { (k, l, m) ->
                sourceId != null && k == sourceId || targetId != null && l == targetId || key != null && m == key
            } -> EntryAction.DROP
            else -> EntryAction.MOVE
        }
        when (action) {
            EntryAction.STAY -> Unit
            EntryAction.MOVE -> {
                // Appends after the current last position of folder -30, read again for each entry
                // so moved entries keep their order.
                val position = dao.getMaxPosition(-30L) + 1
                dao.updatePosition(-30L, position, entry.id)
                names.add(Triple(entry.sourceId, entry.targetId, entry.key))
                counter++
            }
            EntryAction.DROP -> {
                dao.delete(entry.id)
                counter++
            }
            EntryAction.TO_WIDGET -> {
                dao.delete(entry.id)
                val widget = when (mode) {
                    ViewMode.NOTIFICATIONS -> HomeWidget.NOTIFICATIONS
                    ViewMode.QUICK_SETTINGS -> HomeWidget.QUICK_SETTINGS
                    else -> null
                }
                if (widget != null && usedNames.add(widget.name)) {
                    val (spanX, spanY) = widget.sizes.first()
                    val position = dao.getMaxPosition(-30L) + 1
                    dao.insert(
                        HomeEntryEntity(
                            folderId = -30L,
                            position = position,
                            widget = widget.name,
                            spanX = spanX,
                            spanY = spanY,
                        )
                    )
                }
                // Counted even when no widget was inserted, because the entry was still deleted.
                counter++
            }
        }
    }
    return counter
}
