package unnamed

import android.content.Context
import android.net.Uri
import com.zenvevio.core.data.db.LibraryDatabase
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The art picker's work off the screen (the container's artStore; missing from the first commit,
 * written from the picker's calls, whose screen is not built): the candidates of one art kind from
 * each source the user can ask (ArtSearchTask), a picked candidate or a file picked with the system
 * picker stored as the game's art (ImageDownloader.download and FilePickedHandler, then the store
 * job LauncherJobs kind 10). A picked image is written to files/media/<kind>/<game id>.<format>
 * and merged into the game's row by MetadataMerger as the user's choice (REPLACE, source "user"
 * for the kind), the row saved as SyncRepository.reconcileEntries saves it and the files it
 * replaced removed from the media folder, as ScrapeSync does.
 */
class ArtStore(private val context: Context, private val container: LibraryManager) {
    val mediaDir = File(context.filesDir, "media")
    private val db get() = LibraryDatabase.getInstance(context)

    /** The outcome of a search: the candidates in source order, and the message of a source that failed. */
    class Search(@JvmField val candidates: List<ArtCandidate>, @JvmField val error: String?)

    /**
     * The sources asked, in the art sources' order: the data folder's media ("saved", with a data
     * folder set), SteamGridDB only with the user's key, ScreenScraper only with the app's developer
     * credentials, and libretro (which needs none).
     */
    suspend fun sources(): List<DataFetcher> {
        val list = ArrayList<DataFetcher>()
        val folder = container.settingsRepository.settings.first().dataFolderUri
        if (folder != null) list.add(CacheStore(DocumentTreeStore(context.contentResolver, Uri.parse(folder))))
        val account = CredentialStore.forContext(context).credentials.value
        if (account.hasSteamGridDbKey()) list.add(SteamGridDbProvider(SteamGridDbClient(account.steamGridDbKey)))
        // ScreenScraper (ScreenScraperProvider) only with the app's developer credentials, which its
        // client needs for any request; the user's account is added when stored, as the scrape worker does.
        val dev = com.zenvevio.core.metadata.ScrapeWorker.devCredentials
        if (dev.isComplete) list.add(ScreenScraperProvider(ScreenScraperClient(account.screenScraperUser ?: "", account.screenScraperPassword ?: "", dev)))
        list.add(LibretroArtProvider(ThumbnailRepository(File(context.cacheDir, "libretro"))))
        return list
    }

    /** The game the art picker shows (its id and title), as a flow (ArtEditor's request). */
    fun observe(gameId: Long): kotlinx.coroutines.flow.Flow<ImageRequest?> =
        kotlinx.coroutines.flow.flow { emit(game(gameId)?.let { ImageRequest.of(it) }) }

    suspend fun game(gameId: Long): GameEntity? =
        DatabaseRunner.perform(db, true, false, DbBlockTask(gameId, 8)) as GameEntity?

    /** The candidates of [kind] for the game: art already in the data folder first, then each source's. */
    suspend fun search(gameId: Long, kind: ArtKind): Search {
        val game = game(gameId) ?: return Search(emptyList(), "No game $gameId")
        val request = ArtRequest.of(game)
        val system = container.catalog.fetchCatalog().systems.firstOrNull { it.id == game.systemId }
        val found = ArrayList<ArtCandidate>()
        var error: String? = null
        for (source in sources()) {
            if (!source.keys.contains(kind)) continue
            try {
                withContext(Dispatchers.IO) {
                    if (source is CacheStore) {
                        val bytes = source.fetch(request, system)?.encode(kind)
                        if (bytes != null) found.add(ArtCandidate(source.id, ArtSourceCatalog.displayName(source.id), null) { bytes })
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        found.addAll(source.fetchItems(request, system, kind) as List<ArtCandidate>)
                    }
                }
            } catch (e: CodedException2) {
                error = error ?: e.message
            } catch (e: IOException) {
                error = error ?: "Couldn't reach " + ArtSourceCatalog.displayName(source.id)
            }
        }
        return Search(found, error)
    }

    /** Downloads a picked candidate and stores it as the game's art of [kind]. */
    suspend fun pick(gameId: Long, kind: ArtKind, candidate: ArtCandidate): Boolean {
        val bytes = try {
            withContext(Dispatchers.IO) { candidate.load() }
        } catch (e: IOException) {
            null
        } ?: return false
        return save(gameId, kind, bytes, candidate.source)
    }

    /** Stores the image of a document picked with the system picker (ACTION_OPEN_DOCUMENT). */
    suspend fun pickFile(gameId: Long, kind: ArtKind, uri: Uri): Boolean {
        val bytes = try {
            withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
        } catch (e: IOException) {
            null
        } ?: return false
        return save(gameId, kind, bytes, "user")
    }

    /**
     * Art already in the data folder's media for each kind the game lacks, stored without asking
     * any server; the kinds stored.
     */
    suspend fun useSaved(gameId: Long, kinds: List<ArtKind>): List<ArtKind> {
        val game = game(gameId) ?: return emptyList()
        val saved = sources().firstOrNull { it is CacheStore } ?: return emptyList()
        val encoder = saved.fetch(ArtRequest.of(game), null) ?: return emptyList()
        val stored = ArrayList<ArtKind>()
        for (kind in kinds) {
            if (pathOf(game, kind) != null) continue
            val bytes = withContext(Dispatchers.IO) { encoder.encode(kind) } ?: continue
            if (save(gameId, kind, bytes, saved.id)) stored.add(kind)
        }
        return stored
    }

    /** The store job (LauncherJobs kind 10): the image as the game's art of [kind]; false when it can't be stored. */
    suspend fun save(gameId: Long, kind: ArtKind, bytes: ByteArray, source: String): Boolean {
        val current = game(gameId) ?: return false
        val format = formatOf(bytes) ?: return false
        val file = File(File(mediaDir, kind.key()), "$gameId.$format")
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
        }
        val input = MetadataInput(mapOf(kind.key() to source))
        val path = file.absolutePath
        when (kind) {
            ArtKind.COVER -> {
                input.coverThumbPath = path
                input.coverPath = path
            }
            ArtKind.SCREENSHOT -> input.screenshotPath = path
            ArtKind.TITLE -> input.titlePath = path
            ArtKind.HERO -> input.heroPath = path
            ArtKind.LOGO -> input.logoPath = path
            ArtKind.ICON -> input.iconPath = path
            ArtKind.VIDEO -> input.videoPath = path
        }
        val now = System.currentTimeMillis()
        val merged = MetadataMerger.merge(current, input, ScrapeMode.REPLACE, now, false)
        if (merged.value != current) {
            DatabaseRunner.perform(db, false, true) { d -> GameUpdateAdapter().handle(d, merged.value) }
        }
        // Only files in the media folder are removed; the stored path of the new image never is.
        val prefix = mediaDir.absolutePath + File.separator
        withContext(Dispatchers.IO) {
            for (stale in merged.stale) {
                val s = stale as String
                if (s.startsWith(prefix) && s != path) File(s).delete()
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun pathOf(game: GameEntity, kind: ArtKind): String? = when (kind) {
            ArtKind.COVER -> game.coverPath ?: game.coverThumbPath
            ArtKind.SCREENSHOT -> game.screenshotPath
            ArtKind.TITLE -> game.titlePath
            ArtKind.HERO -> game.heroPath
            ArtKind.LOGO -> game.logoPath
            ArtKind.ICON -> game.iconPath
            ArtKind.VIDEO -> game.videoPath
        }

        /** The image's format by its first bytes (PNG, JPEG, WebP, GIF); null for anything else. */
        @JvmStatic
        fun formatOf(bytes: ByteArray): String? {
            fun at(i: Int) = if (i < bytes.size) bytes[i].toInt() and 0xff else -1
            return when {
                at(0) == 0x89 && at(1) == 'P'.code && at(2) == 'N'.code && at(3) == 'G'.code -> "png"
                at(0) == 0xff && at(1) == 0xd8 -> "jpg"
                at(0) == 'R'.code && at(1) == 'I'.code && at(8) == 'W'.code && at(9) == 'E'.code -> "webp"
                at(0) == 'G'.code && at(1) == 'I'.code && at(2) == 'F'.code -> "gif"
                else -> null
            }
        }
    }
}
