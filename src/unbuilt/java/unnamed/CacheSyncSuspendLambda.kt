/*
 * Writes the folders, home entries, albums and games held in input into the database as a
 * resumable coroutine. After two ek4.H calls on source's database, it inserts each folder and
 * records its new id. It then rewrites the entries against those ids and idMap and inserts the
 * ones it could resolve, followed by the albums and finally the games through scope. Entries whose
 * game key is not in idMap are collected as unresolved and passed with outputList to hc0.a0.
 * Before each suspension the loop state goes into the saved fields and label, which w reads back
 * to resume at the same iterator position.
 */
package unnamed

class CacheSyncSuspendLambda(
    val source: HomeDao,
    val input: TaggedInput,
    val idMap: LinkedHashMap<Any?, Any?>,
    val target: ArtworkCounts,
    val outputList: ArrayList<Any?>,
    val scope: GameDao,
    completion: fm0?
) : lr5(1, completion), hp1 {
    /**
     * The saved fields hold what the resumed stage needs. The folder stage uses all six, the entry
     * stage uses savedOwner, savedTarget and savedIterator, and the album and game stages use only
     * savedTarget and savedIterator.
     */
    var savedOwner: Any? = null
    var savedTarget: Any? = null
    var savedIterator: Iterator<*>? = null
    var savedMap: MutableMap<Any?, Any?>? = null
    var savedKey: Long? = null
    var savedCapacity = 0
    /**
     * 0 before the first call and 1 to 6 after each of the six await points; any other value is an
     * error and w returns null.
     */
    var label: Byte = 0

    override fun a(o: Any?): Any? =
        CacheSyncSuspendLambda(source, input, idMap, target, outputList, scope, o as fm0)
            .w(e66.a)

    override fun w(result: Any?): Any? {
        val unit = e66.a
        val suspended = bo0.COROUTINE_SUSPENDED
        var dao = source
        var capacity = 0
        lateinit var folderIterator: Iterator<*>
        lateinit var idsByFolder: MutableMap<Any?, Any?>
        lateinit var folderDao: HomeDao
        lateinit var split: NbResult
        lateinit var entryIterator: Iterator<*>
        lateinit var entryDao: HomeDao
        lateinit var albumIterator: Iterator<*>
        lateinit var gameIterator: Iterator<*>
        lateinit var gameDao: GameDao

        // Step to continue from, restored from the fields saved before each suspension.
        val stage: Int
        when (label.toInt()) {
            0 -> {
                j75.C(result)
                label = 1
                // label is set before each await so a resumed call enters the matching branch
                // below.
                val cleared = ek4.H(this, dao.database, false, true, VarHandleAccess(10))
                if (cleared == suspended) return suspended
                stage = 1
            }
            1 -> {
                j75.C(result)
                stage = 1
            }
            2 -> {
                j75.C(result)
                stage = 2
            }
            3 -> {
                capacity = savedCapacity
                val key = savedKey
                val map = savedMap
                folderIterator = savedIterator!!
                idsByFolder = savedTarget as MutableMap<Any?, Any?>
                folderDao = savedOwner as HomeDao
                j75.C(result)
                // The resumed call delivers the inserted folder id as result, so it is stored
                // under the saved folder key before the loop moves to the next folder.
                map!![key] = result
                stage = 3
            }
            4 -> {
                entryIterator = savedIterator!!
                entryDao = savedTarget as HomeDao
                split = savedOwner as NbResult
                j75.C(result)
                stage = 4
            }
            5 -> {
                albumIterator = savedIterator!!
                dao = savedTarget as HomeDao
                j75.C(result)
                stage = 5
            }
            6 -> {
                gameIterator = savedIterator!!
                gameDao = savedTarget as GameDao
                j75.C(result)
                stage = 6
            }
            else -> {
                m30.n("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The stage blocks below run in order and each is skipped once passed, so a call resumed
        // at stage 4 goes straight back to inserting the remaining resolved entries.
        if (stage < 2) {
            label = 2
            val cleared = ek4.H(this, dao.database, false, true, VarHandleAccess(9))
            if (cleared == suspended) return suspended
        }

        if (stage < 3) {
            val folders: Iterable<*> = input.folders
            // The id map is presized from the folder count through qe3.N0 and dc0.W, with a floor
            // of 16.
            capacity = qe3.N0(dc0.W(folders, 10))
            if (capacity < 16) capacity = 16
            idsByFolder = LinkedHashMap(capacity)
            folderIterator = folders.iterator()
            folderDao = dao
        }

        if (stage < 4) {
            while (folderIterator.hasNext()) {
                val folder = folderIterator.next() as FolderItem
                val key: Long? = folder.id
                val entity = FolderEntity(folder.name, folder.column, folder.row, folder.color, folder.icon, 1)
                savedOwner = folderDao
                savedTarget = idsByFolder
                savedIterator = folderIterator
                savedMap = idsByFolder
                savedKey = key
                savedCapacity = capacity
                label = 3
                // All loop state was saved just above, because a suspension returns out of w and
                // discards the locals.
                val insertedId = ExecutorsHolder.run(this, folderDao, entity)
                if (insertedId == suspended) return suspended
                // Example: a folder with id 7 whose insert returns 42 leaves idsByFolder[7] = 42.
                // The entry pass below uses this to translate both entry ids and folder
                // references.
                idsByFolder[key] = insertedId
            }

            val entries: List<*> = input.entries
            HomeEntryIds.mapping
            val resolved = ArrayList<HomeEntryEntity>()
            val unresolved = ArrayList<ModelB>()
            for (item in entries) {
                val entry = item as ModelB
                val entryId = entry.id
                // A reserved entry id is kept as it is; any other id must be a key of idsByFolder,
                // and an entry whose id is not a key is dropped entirely.
                val mappedId: Long? =
                    if (HomeEntryIds.reservedIds.contains(entryId)) entryId else idsByFolder[entryId] as Long?
                if (mappedId != null) {
                    val folderRef = entry.folderId
                    val folderId: Long?
                    if (folderRef != null) {
                        // An entry pointing at a folder that was not inserted is skipped: with the
                        // mapping above, folderId 7 becomes 42 and folderId 9 drops the entry.
                        folderId = (idsByFolder[folderRef.toLong()] as Long?) ?: continue
                    } else {
                        folderId = null
                    }
                    val gameKey = entry.gameKey
                    val gameId: Long?
                    if (gameKey != null) {
                        // An entry whose game key is missing from idMap is not inserted. It is
                        // kept as an unresolved ModelB with its mapped id, and null in the
                        // position where the resolved entity holds the folder id.
                        val found = idMap[gameKey] as Long?
                        if (found != null) {
                            gameId = found
                        } else {
                            unresolved.add(
                                ModelB(
                                    mappedId,
                                    entry.kind,
                                    null,
                                    entry.gameKey,
                                    entry.title,
                                    entry.detail,
                                    entry.column,
                                    entry.row
                                )
                            )
                            continue
                        }
                    } else {
                        gameId = null
                    }
                    resolved.add(
                        HomeEntryEntity(
                            mappedId,
                            entry.kind,
                            folderId,
                            gameId,
                            entry.title,
                            entry.detail,
                            entry.column,
                            entry.row,
                            1
                        )
                    )
                }
            }
            split = NbResult(resolved, unresolved)
            entryIterator = resolved.iterator()
            entryDao = dao
        }

        if (stage < 5) {
            while (entryIterator.hasNext()) {
                val entry = entryIterator.next() as HomeEntryEntity
                savedOwner = split
                savedTarget = entryDao
                savedIterator = entryIterator
                savedMap = null
                savedKey = null
                label = 4
                if (entryDao.insert(entry, this) == suspended) return suspended
            }
            // insertedCount counts only resolved entries; the unresolved ones go with outputList
            // to hc0.a0.
            target.insertedCount = split.resolved.size
            hc0.a0(outputList, split.unresolved)
            albumIterator = input.albums.iterator()
        }

        if (stage < 6) {
            while (albumIterator.hasNext()) {
                val album = albumIterator.next() as AlbumItem
                val albumEntry = AlbumEntry(album.id, album.title, album.coverPath, album.sortOrder)
                savedOwner = null
                savedTarget = dao
                savedIterator = albumIterator
                savedMap = null
                savedKey = null
                label = 5
                var inserted: Any? = ek4.H(this, dao.database, false, true, Encoder(dao, albumEntry, 20))
                // The value returned by ek4.H is discarded and only a suspension matters; the game
                // loop treats its calls the same way.
                if (inserted != suspended) inserted = unit
                if (inserted == suspended) return suspended
            }
            gameIterator = input.games.iterator()
            // Games are written through scope's database rather than source's.
            gameDao = scope
        }

        while (true) {
            // The coroutine completes with Unit once the last game has been written.
            if (!gameIterator.hasNext()) return unit
            val game = gameIterator.next() as GameItem
            val record = GameRecord(game.id, game.title, game.path)
            savedOwner = null
            savedTarget = gameDao
            savedIterator = gameIterator
            savedMap = null
            savedKey = null
            label = 6
            var inserted: Any? = ek4.H(this, gameDao.database, false, true, GameDaoAction(gameDao, record, 0))
            if (inserted != suspended) inserted = unit
            if (inserted == suspended) return suspended
        }
    }
}
