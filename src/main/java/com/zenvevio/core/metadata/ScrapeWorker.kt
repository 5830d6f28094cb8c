package com.zenvevio.core.metadata

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zenvevio.core.data.db.LibraryDatabase
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.CredentialStore
import unnamed.GameInfo
import unnamed.GameJsonParser
import unnamed.IgdbClient
import unnamed.HttpStatusException
import unnamed.Layout2
import unnamed.MediaEntry
import unnamed.MetadataInput
import unnamed.QuotaExceededException
import unnamed.RateLimitException
import unnamed.ScrapeScope
import unnamed.ScrapeStore
import unnamed.CodedException2
import unnamed.EntryCache
import unnamed.ErrorMapper
import unnamed.SourceStatus
import unnamed.ScrapedGame
import unnamed.ScraperCredentials
import unnamed.ScreenScraperClient
import unnamed.ScreenScraperProvider
import unnamed.ArtKind
import unnamed.ArtRequest
import unnamed.LibretroArtProvider
import unnamed.SystemDef
import unnamed.ArtSettingsMenu
import unnamed.ScraperContext
import unnamed.isScreenScraperSupported
import unnamed.AttemptResult
import unnamed.ServiceUnavailableException
import unnamed.ThumbnailRepository
import unnamed.fetchCatalog

/**
 * Runs the queued scrape requests (unique work "scrape"), highest priority first, until none is
 * left; while scraping is paused only requests that run while paused. Each game of a request is
 * looked up by ScreenScraper (with the build's developer credentials and the user's account; file
 * name and size, then a search by title) and, with the user's
 * IGDB account, by IGDB for what ScreenScraper left unknown; a found game's metadata is stored
 * and its cover, hero and logo are downloaded into the app's media folder
 * (files/media/<kind>/<game id>.<format>). A game still without a cover gets the libretro
 * thumbnail server's box art whose name matches its file or title (libretro follows ScreenScraper
 * among the art sources). A source that refuses the account, is out of quota or
 * down is not asked again in the request; with no source left the request ends and the games not
 * asked count as later.
 */
class ScrapeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    val mediaDir = File(context.filesDir, "media")
    val store = ScrapeStore(LibraryDatabase.getInstance(context))
    var scrapedCount = 0
    // Each system's list of box art names, kept in the cache folder (and for this run in memory).
    val thumbnails = ThumbnailRepository(File(context.cacheDir, "libretro"))
    val libretro = LibretroArtProvider(thumbnails)
    // The kinds the user turned off (scrape_kinds_off): art not downloaded; with "info" off no
    // text is stored and IGDB is not asked (the first commit's ArticleMetadataLoader asks for text
    // only when "info" is requested).
    var kindsOff: Set<*> = emptySet<String>()

    override suspend fun doWork(): Result {
        val container = Layout2.appContainer(applicationContext)
        val systems = container.catalog.fetchCatalog().systems.associateBy { it.id }
        val account = CredentialStore.forContext(applicationContext).credentials.value
        val client = ScreenScraperClient(account.screenScraperUser ?: "", account.screenScraperPassword ?: "", devCredentials)
        val igdb = if (account.hasIgdbCredentials()) IgdbClient(account.igdbClientId!!, account.igdbClientSecret!!) else null
        // What the sources need, as the art settings page reads it (ArtSettingsMenu.sourceState).
        val scraperContext = ScraperContext(account, isScreenScraperSupported(), null)
        // The sources' health, ScrapeManager's (it requeues what was put off once a source is ready).
        val sources = container.artDownloader.scrapeManager.cacheStore
        sources.loadEntries()
        while (!isStopped) {
            val settings = container.settingsRepository.settings.first()
            val paused = settings.scrapePaused
            kindsOff = settings.scrapeKindsOff
            val request = store.nextQueued(paused) ?: break
            if (store.start(request.id, System.currentTimeMillis()) == 0) continue
            // Read again once started, as ScrapeSync.runSync does: a request put back in the queue
            // keeps its first start and its counts, and the games tried since that start are left alone.
            val started = store.request(request.id) ?: continue
            // Console art (CONSOLES) waits with ScrapeSync: such a request has no games here.
            val games = if (request.scope == ScrapeScope.CONSOLES) emptyList() else store.candidates(started)
            // A source waiting for its retry time is not asked; one that refuses the account, is
            // out of quota or down is not asked again in this request; with none left the request
            // ends and the rest count as later.
            // Only a source the art settings count as active is asked: usable (ScreenScraper needs the
            // build's developer credentials and the user's account, IGDB the user's client) and not
            // turned off (scrape_sources_off), as ArtSettingsMenu counts it for the Auto detail.
            fun on(source: String) = ArtSettingsMenu.sourceState(source, scraperContext).available && ArtSettingsMenu.isSourceEnabled(source, settings) && sources.contains2(source)
            val usable = mutableMapOf(SOURCE to on(SOURCE), IGDB to (igdb != null && on(IGDB)), LIBRETRO to on(LIBRETRO))
            var done = 0
            var found = 0
            var missing = 0
            var later = 0
            suspend fun report() = store.progress(request.id, started.done + started.later + games.size, started.done + done,
                started.found + found, started.missing + missing, started.later + later)
            // The total is stored before the first game, as ScrapeSync sets it once the games are chosen.
            report()
            try {
                for (game in games) {
                    if (isStopped) break
                    // Checked before each game, as the first commit's ScrapeSync.checkBudget does: the
                    // user's pause holds a request that does not run while paused, and a queued
                    // request of a higher priority takes over; either goes back to the queue.
                    val held = container.settingsRepository.settings.first().scrapePaused
                    if (held && !request.runWhilePaused) break
                    if ((store.nextQueued(held)?.priority ?: Int.MIN_VALUE) > request.priority) break
                    if (usable.values.none { it }) {
                        later += games.size - done - later
                        break
                    }
                    val system = systems[game.systemId]
                    val now = System.currentTimeMillis()
                    var answered = false
                    var putOff = false
                    // Asks one source for one kind: the attempt is recorded, and a failure leaves the
                    // source unused for the rest of the request.
                    suspend fun <T> ask(source: String, kind: String, fetch: suspend () -> T?): T? = try {
                        withContext(Dispatchers.IO) { fetch() }.also {
                            answered = true
                            store.attempt(game.id, source, kind, if (it == null) "NOT_FOUND" else "FOUND", now)
                        }
                    } catch (e: IOException) {
                        val result = failure(e)
                        store.attempt(game.id, source, kind, result, now)
                        if (result == AttemptResult.LATER.name) putOff = true
                        fail(sources, source, e)
                        usable[source] = false
                        null
                    } catch (e: CodedException2) {
                        // A source's own verdict (LibretroArtProvider: a failed listing is DOWN).
                        store.attempt(game.id, source, kind, AttemptResult.LATER.name, now)
                        putOff = true
                        sources.put(source, e)
                        usable[source] = false
                        null
                    }
                    var ss: ScrapedGame? = null
                    val ssId = system?.screenScraperId
                    if (usable[SOURCE] == true && ssId != null) {
                        ss = ask(SOURCE, "info") { client.getGameInfo(ssId, game.sizeBytes, game.fileName, game.title) }
                    }
                    // IGDB is asked only for what ScreenScraper left unknown.
                    var info: GameInfo? = null
                    val platform = system?.igdbPlatformId
                    if (igdb != null && "info" !in kindsOff && usable[IGDB] == true && platform != null && (ss == null || lacksInfo(ss))) {
                        info = ask(IGDB, "info") { igdb.searchGames(platform, game.title) }
                    }
                    val merged = merge(ss, info)
                    var cover = if (merged == null) null else download(client, game.id, "cover", merged)
                    // Libretro thumbnails, the art source after ScreenScraper, for a cover still missing.
                    var thumb = false
                    if (cover == null && "cover" !in kindsOff && usable[LIBRETRO] == true && ThumbnailRepository.SYSTEM_NAMES.containsKey(game.systemId)) {
                        cover = ask(LIBRETRO, "cover") { thumbnailCover(game.id, ArtRequest(game.id, game.systemId, game.fileName, game.sizeBytes, game.title), system) }
                        thumb = cover != null
                    }
                    if (!answered) {
                        if (putOff || usable.values.none { it }) {
                            // A source failed for this game, or none is left usable: this game waits.
                            later++
                        } else {
                            // No usable source knows the game's system.
                            store.attempt(game.id, SOURCE, "info", "NOT_FOUND", now)
                            missing++
                            done++
                        }
                        continue
                    }
                    if (merged == null && cover == null) {
                        store.save(game.id, MetadataInput(emptyMap<String, String>()), request.mode, now)
                        missing++
                    } else {
                        val hero = if (merged == null) null else download(client, game.id, "hero", merged)
                        val logo = if (merged == null) null else download(client, game.id, "logo", merged)
                        val input = input(merged.takeUnless { "info" in kindsOff }, cover, hero, logo, if (thumb) LIBRETRO else SOURCE, if (ss != null) SOURCE else IGDB)
                        store.save(game.id, input, request.mode, System.currentTimeMillis())
                        found++
                        scrapedCount++
                    }
                    done++
                    report()
                }
            } finally {
                // The worker's coroutine is cancelled when the work stops: the request is still
                // ended, and stopped before its last game it goes back to the queue (DbBlockTask stage 12).
                withContext(NonCancellable) {
                    report()
                    if (done + later < games.size) store.requeue(request.id) else store.finish(request.id, System.currentTimeMillis())
                }
            }
            sources.flushCounters()
        }
        return Result.success()
    }

    /**
     * Records [e] as [source]'s failure in the sources' health, whose retry policy (RetrySchedule)
     * gives the time it is asked again; a refused account, a game the source lacks or no network
     * sets none here (nothing clears a refused account when the user gives another). Another HTTP
     * status goes through ErrorMapper, as the first commit's art sources map one (ScreenScraperProvider).
     */
    private fun fail(sources: EntryCache, source: String, e: IOException) {
        val status = when {
            e is QuotaExceededException -> SourceStatus.LIMIT
            e is RateLimitException -> SourceStatus.SLOWED
            e is ServiceUnavailableException -> SourceStatus.DOWN
            e is HttpStatusException -> ErrorMapper.map(e.code, e.message ?: "")?.errorCode?.takeIf { it != SourceStatus.KEY } ?: return
            else -> return
        }
        sources.put(source, CodedException2(e.message, status))
    }

    /** Downloads the best media of one kind into the media folder; its path, or null with none, the kind off or a failed download. */
    private suspend fun download(client: ScreenScraperClient, gameId: Long, kind: String, game: ScrapedGame): String? {
        if (kind in kindsOff) return null
        val media = pickMedia(game.media.filterIsInstance<MediaEntry>(), MEDIA_KEYS.getValue(kind)) ?: return null
        val now = System.currentTimeMillis()
        return try {
            val bytes = withContext(Dispatchers.IO) { client.fetchBytes(media.url) }
            val file = File(File(mediaDir, kind), "$gameId.${media.format ?: "png"}")
            withContext(Dispatchers.IO) {
                file.parentFile?.mkdirs()
                file.writeBytes(bytes)
            }
            store.attempt(gameId, SOURCE, kind, "FOUND", now)
            file.absolutePath
        } catch (e: IOException) {
            store.attempt(gameId, SOURCE, kind, failure(e), now)
            null
        }
    }

    /**
     * The libretro box art for a game, as the first commit's LibretroArtProvider gives it (the
     * first name of its system's listing that matches the file name or the title), written to
     * files/media/cover/<game id>.png; null with no match or no image.
     */
    private fun thumbnailCover(gameId: Long, request: ArtRequest, system: SystemDef?): String? {
        val bytes = libretro.fetch(request, system)?.encode(ArtKind.COVER) ?: return null
        val file = File(File(mediaDir, "cover"), "$gameId.png")
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        return file.absolutePath
    }

    companion object {
        const val SOURCE = "screenscraper"
        const val IGDB = "igdb"
        const val LIBRETRO = "libretro"

        private fun lacksInfo(game: ScrapedGame) =
            game.description == null || game.developer == null || game.genre == null || game.releaseYear == null || game.rating == null

        /**
         * The metadata of a game: ScreenScraper's fields win (it comes first among the metadata
         * sources); IGDB's fill only the fields ScreenScraper left empty. Media come from
         * ScreenScraper alone. Null when neither knows the game.
         */
        @JvmStatic
        fun merge(ss: ScrapedGame?, igdb: GameInfo?): ScrapedGame? {
            if (ss == null && igdb == null) return null
            return ScrapedGame(
                ss?.id ?: 0L, ss?.name ?: igdb?.name, ss?.description ?: igdb?.summary, ss?.developer ?: igdb?.company,
                ss?.publisher, ss?.genre ?: igdb?.genre, ss?.players, ss?.releaseYear ?: igdb?.year,
                ss?.rating ?: igdb?.rating, ss?.media ?: ArrayList<Any>(),
            )
        }

        /** The app's developer credentials for ScreenScraper (a setting; empty means not configured). */
        @JvmField
        var devCredentials = ScraperCredentials("", "")

        /** The media types tried for each kind (by its key), ScreenScraperProvider's table. */
        @JvmField
        val MEDIA_KEYS: Map<String, List<String>> = (ScreenScraperProvider.mediaTypeKeys as Map<*, *>).entries
            .associate { e -> (e.key as ArtKind).key() to (e.value as List<*>).map { it as String } }

        /**
         * The first media type in [keys] that the game has wins; among its entries the region
         * that comes first in the parser's region order (us, wor, eu, ss, uk, jp), then any other.
         */
        @JvmStatic
        fun pickMedia(media: List<MediaEntry>, keys: List<String>): MediaEntry? {
            val regions = GameJsonParser.REGION_CODES
            for (key in keys) {
                val ofType = media.filter { it.type == key }
                if (ofType.isEmpty()) continue
                return ofType.minByOrNull { regions.indexOf(it.region).let { i -> if (i < 0) regions.size else i } }
            }
            return null
        }

        /**
         * The attempt result an error stands for (game_attempt.result, AttemptResult's names): a
         * file the service has not (404) is not found; any other failure puts the game off.
         */
        @JvmStatic
        fun failure(e: IOException): String =
            (if (e is HttpStatusException && e.code == 404) AttemptResult.NOT_FOUND else AttemptResult.LATER).name

        /**
         * What the sources gave for a game as MetadataMerger takes it: the text fields credited to
         * [infoSource], the cover to [coverSource], hero and logo to ScreenScraper.
         */
        @JvmStatic
        fun input(game: ScrapedGame?, cover: String?, hero: String?, logo: String?, coverSource: String, infoSource: String): MetadataInput =
            MetadataInput(mapOf("info" to infoSource, ArtKind.COVER.key() to coverSource, ArtKind.HERO.key() to SOURCE, ArtKind.LOGO.key() to SOURCE)).apply {
                description = game?.description
                developer = game?.developer
                genre = game?.genre
                releaseYear = game?.releaseYear
                players = game?.players
                rating = game?.rating
                coverThumbPath = cover
                coverPath = cover
                heroPath = hero
                logoPath = logo
            }
    }
}
