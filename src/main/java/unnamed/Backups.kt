@file:UseSerializers(GameStateBackupSerializer::class, SystemPrefBackupSerializer::class)

package unnamed

import android.app.Application
import android.net.Uri
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenvevio.core.data.db.LibraryDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/*
 * The backup in the data folder (Clamshell/backup/latest.json and a dated copy of it). The first
 * commit has its outer steps (LauncherTasks' backUpIfChanged, TaskDispatchCoroutine kind 0's
 * lookup of latest.json, RestoreBackupCoroutine's messages, the pending-restore.json of
 * LibraryRepository) and its records: GameStateBackup and SystemPrefBackup (built, with their
 * serializers written in the shape of the first commit's generated ones; the manifest holds them)
 * and EntryBackupSerializer (built, bound by mappings to kotlinx-serialization). The scheduler, the export, the manifest and the restore are
 * missing and written here from those callers; so is EntryBackup, with EntryBackupSerializer's
 * field names and defaults. GameStateRecord and SystemPrefRecord were written for the two
 * records before they were built and are no longer used. The first commit's backups carry no
 * password.
 */

/** A game as a backup names it: its system and file name, which stay the same across devices. */
@Serializable
data class GameRef(@JvmField val systemId: String, @JvmField val fileName: String)

/** A game's own state (GameStateBackup's fields). */
@Serializable
data class GameStateRecord(
    val game: GameRef,
    val favorite: Boolean = false,
    val playCount: Int = 0,
    val lastPlayedAt: Long? = null,
    val emulator: String? = null,
    val launchDisplay: String? = null,
    val playTimeMs: Long = 0L,
    val playSessions: Int = 0,
    val playStatus: Int = 0,
    val hidden: Boolean = false,
)

/** A system's emulator and display choice (SystemPrefBackup's fields). */
@Serializable
data class SystemPrefRecord(val systemId: String, val emulatorId: String? = null, val launchDisplay: String? = null)

/**
 * A Home entry: its fields, defaults (width and height 1) and serial name are the first commit's
 * EntryBackupSerializer's, which reads and writes it (through EntryBackupSerializers).
 */
@Serializable(with = EntryBackupSerializers::class)
data class EntryBackup(
    @JvmField val parentId: Long,
    @JvmField val position: Int,
    @JvmField val folderId: Long? = null,
    @JvmField val game: GameRef? = null,
    @JvmField val packageName: String? = null,
    @JvmField val widget: String? = null,
    @JvmField val w: Int = 1,
    @JvmField val h: Int = 1,
) {
    /**
     * The deserialization constructor EntryBackupSerializer calls: [seen] has bit i set for each
     * element read; parentId and position are required, the others take their defaults when absent.
     */
    constructor(seen: Int, parentId: Long, position: Int, folderId: Long?, game: GameRef?, packageName: String?, widget: String?, w: Int, h: Int) : this(
        if (seen and 3 == 3) parentId else throw SerializationException(
            "Fields " + listOf("parentId", "position").filterIndexed { i, _ -> seen and (1 shl i) == 0 } +
                " are required for type with serial name 'com.zenvevio.core.data.backup.EntryBackup', but they were missing"
        ),
        position,
        if (seen and 4 != 0) folderId else null,
        if (seen and 8 != 0) game else null,
        if (seen and 16 != 0) packageName else null,
        if (seen and 32 != 0) widget else null,
        if (seen and 64 != 0) w else 1,
        if (seen and 128 != 0) h else 1,
    )
}

/** The first commit's EntryBackupSerializer as Kotlin's serialization plugin takes a serializer (an object). */
@Suppress("UNCHECKED_CAST")
object EntryBackupSerializers : KSerializer<EntryBackup> by (EntryBackupSerializer.INSTANCE as KSerializer<EntryBackup>)

/** latest.json: a reader takes versions up to 1. */
@Serializable
data class BackupManifest(
    val version: Int = 1,
    val createdAt: Long,
    val settings: Map<String, JsonObject> = emptyMap(),
    val games: List<GameStateBackup> = emptyList(),
    val systems: List<SystemPrefBackup> = emptyList(),
    val home: List<EntryBackup> = emptyList(),
)

/** What a restore did: the games whose state it holds. */
class RestoreResult(val gameCount: Int)

/** The names backUpIfChanged gives the data folder's calls. */
fun DocumentTreeStore.write(name: String, text: String): Boolean = writeBackupJson(name, text)

fun DocumentTreeStore.findDirectory(path: List<String>, create: Boolean): String? = resolveDirectoryId(path, create)

@Suppress("UNCHECKED_CAST")
fun DocumentTreeStore.listChildren(directoryId: String): MutableMap<String, String> = HashMap(getFileMap(directoryId) as Map<String, String>)

/** The names TaskDispatchCoroutine kind 0 (the latest backup's lookup) gives the same calls. */
fun DocumentTreeStore.findFolder(path: List<String>, create: Boolean): String? = findDirectory(path, create)

fun DocumentTreeStore.listFiles(directoryId: String): MutableMap<String, String> = listChildren(directoryId)

fun DocumentTreeStore.readFile(documentId: String): ByteArray? = readFileBytes(documentId)

/** The backups' text form (TaskDispatchCoroutine kind 0 reads `codec.json`). */
class BackupCodec(val json: Json)

/**
 * The library's part of a backup: read for an export, written back by a restore. The first
 * commit's restore (RestoreBackupCoroutine, TaskDispatchCoroutine kind 0) takes the container's
 * backups as this type, with connect() (the data folder) and codec.
 */
open class BackupSource(val application: Application, val settings: SettingsRepository) {
    private val db: LibraryDatabase get() = LibraryDatabase.getInstance(application)

    /** The one lock a backup, a restore and the pending games' apply take in turn. */
    protected val lock = Mutex()

    val codec: BackupCodec get() = BackupCodec(JSON)

    /** The data folder, when one is set and reachable. */
    suspend fun connect(): DocumentTreeStore? {
        val uri = settings.settings.first().dataFolderUri ?: return null
        val store = DocumentTreeStore(application.contentResolver, Uri.parse(uri))
        return if (store.hasRootDocument()) store else null
    }

    /** The manifest as text, stamped [createdAt] (0 for the fingerprint that tells a change). */
    suspend fun export(createdAt: Long): String {
        // The games whose user state differs from the defaults: the first commit's own query (GameQueries kind 14).
        @Suppress("UNCHECKED_CAST")
        val games = (DatabaseRunner.perform(db, true, false, GameQueries(14)) as List<GameSummary>)
            .sortedWith(compareBy({ it.systemId }, { it.fileName })).map { g ->
                GameStateBackups.create(
                    1023, GameRef(g.systemId, g.fileName), g.favorite, g.playCount, g.lastPlayedAt, g.emulatorOverride,
                    g.launchDisplayOverride, g.playTimeMs, g.playSessions, g.playStatus, g.hidden,
                )
            }
        val systems = DatabaseRunner.perform(db, true, false) { d ->
            d.prepare("SELECT systemId, emulatorId, launchDisplay FROM system_prefs ORDER BY systemId").use { s ->
                val out = ArrayList<SystemPrefBackup>()
                while (s.step()) out.add(SystemPrefBackup(s.getText(0), if (s.isNull(1)) null else s.getText(1), if (s.isNull(2)) null else s.getText(2)))
                out
            }
        }
        val home = DatabaseRunner.perform(db, true, false) { d ->
            d.prepare(
                "SELECT e.parentId, e.position, e.folderId, g.systemId, g.fileName, e.packageName, e.widget, e.w, e.h " +
                    "FROM home_entries e LEFT JOIN games g ON g.id = e.gameId ORDER BY e.parentId, e.position, e.id"
            ).use { s ->
                val out = ArrayList<EntryBackup>()
                while (s.step()) {
                    out.add(
                        EntryBackup(
                            s.getLong(0), s.getLong(1).toInt(), if (s.isNull(2)) null else s.getLong(2),
                            if (s.isNull(3)) null else GameRef(s.getText(3), s.getText(4)),
                            if (s.isNull(5)) null else s.getText(5), if (s.isNull(6)) null else s.getText(6),
                            s.getLong(7).toInt(), s.getLong(8).toInt(),
                        )
                    )
                }
                out
            }
        }
        return JSON.encodeToString(BackupManifest.serializer(), BackupManifest(1, createdAt, settings.exportSettings(), games, systems, home))
    }

    /**
     * Writes [manifest] back: the settings it holds, the systems' choices, Home (entries whose game
     * is not in the library are left out), and the games' state; the state of games not in the
     * library yet waits in files/pending-restore.json until a scan finds them.
     */
    open suspend fun restore(manifest: BackupManifest): RestoreResult {
        settings.runWithState { prefs ->
            for ((name, entry) in manifest.settings) {
                val value = entry["value"]?.jsonPrimitive?.content ?: continue
                when (entry["type"]?.jsonPrimitive?.content) {
                    "boolean" -> prefs[booleanPreferencesKey(name)] = value.toBoolean()
                    "int" -> value.toIntOrNull()?.let { prefs[intPreferencesKey(name)] = it }
                    "long" -> value.toLongOrNull()?.let { prefs[longPreferencesKey(name)] = it }
                    "float" -> value.toFloatOrNull()?.let { prefs[floatPreferencesKey(name)] = it }
                    "string" -> prefs[stringPreferencesKey(name)] = value
                }
            }
        }
        DatabaseRunner.perform(db, false, true) { d ->
            for (pref in manifest.systems) {
                d.prepare("INSERT OR REPLACE INTO system_prefs (systemId, emulatorId, launchDisplay) VALUES (?, ?, ?)").use { s ->
                    s.bindText(1, pref.systemId)
                    if (pref.emulatorId == null) s.bindNull(2) else s.bindText(2, pref.emulatorId)
                    if (pref.launchDisplay == null) s.bindNull(3) else s.bindText(3, pref.launchDisplay)
                    s.step()
                }
            }
            d.prepare("DELETE FROM home_entries").use { it.step() }
            for (entry in manifest.home) {
                val gameId = entry.game?.let { findGame(d, it) ?: continue }
                HomeDao.insertRow(d, entry.parentId, entry.position, entry.folderId, gameId, entry.packageName, entry.widget, entry.w, entry.h)
            }
        }
        savePending(applyGames(manifest.games))
        return RestoreResult(manifest.games.size)
    }

    /** Applies the pending games' state to the games a scan has found since. */
    suspend fun applyPending() = lock.withLock {
        val file = pendingFile()
        if (!file.exists()) return@withLock
        val pending = runCatching { JSON.decodeFromString(BackupManifest.serializer(), file.readText()) }.getOrNull() ?: return@withLock
        savePending(applyGames(pending.games))
    }

    private fun pendingFile() = File(application.filesDir, "pending-restore.json")

    private fun savePending(games: List<GameStateBackup>) {
        val file = pendingFile()
        if (games.isEmpty()) file.delete() else file.writeText(JSON.encodeToString(BackupManifest.serializer(), BackupManifest(1, 0L, games = games)))
    }

    /**
     * Writes each game's state where the library has the game (the first commit's GameUpdateBinder:
     * every user-state column of the game's row); returns the ones it has not.
     */
    private suspend fun applyGames(games: List<GameStateBackup>): List<GameStateBackup> = DatabaseRunner.perform(db, false, true) { d ->
        games.filter { g ->
            val id = findGame(d, GameStateBackups.gameOf(g)) ?: return@filter true
            GameUpdateBinder(
                g.favorite, g.playCount, g.lastPlayedAt, g.emulator, g.launchDisplay,
                g.playTimeMs, g.playSessions, g.playStatus, g.hidden, id,
            ).transform(d)
            false
        }
    }

    private fun findGame(d: Database, ref: GameRef): Long? =
        d.prepare("SELECT id FROM games WHERE systemId = ? AND fileName = ? ORDER BY id LIMIT 1").use { s ->
            s.bindText(1, ref.systemId)
            s.bindText(2, ref.fileName)
            if (s.step()) s.getLong(0) else null
        }

    companion object {
        val JSON = Json { ignoreUnknownKeys = true }
    }
}

/** The container's backups (container.backups): written to the data folder and read back from it. */
class BackupScheduler(application: Application, settings: SettingsRepository) : BackupSource(application, settings) {
    val source: BackupSource get() = this

    /** The fingerprint (export stamped 0) of the last backup written. */
    var lastExport: String? = null

    val lastBackupAt = MutableStateFlow<Long?>(null)

    /** The data folder, when one is set and reachable. */
    suspend fun openFolder(): DocumentTreeStore? = connect()

    /** Writes a backup when something changed since the last one; false when it could not be written. */
    suspend fun backUp(): Boolean = withContext(Dispatchers.IO) { lock.withLock { backUpIfChanged(this@BackupScheduler)(this) } }

    /** The data folder's latest backup (TaskDispatchCoroutine kind 0): null when there is none or it is unreadable or newer. */
    suspend fun latest(): BackupManifest? = withContext(Dispatchers.IO, TaskDispatchCoroutine(0, null, this).asBlock()) as BackupManifest?

    override suspend fun restore(manifest: BackupManifest): RestoreResult = withContext(Dispatchers.IO) { lock.withLock { super.restore(manifest) } }
}
