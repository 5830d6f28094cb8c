package com.zenvevio.launcher

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.zenvevio.core.data.db.LibraryDatabase
import com.zenvevio.core.metadata.ScrapeWorker
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.CredentialStore
import unnamed.Encoder
import unnamed.IgdbClient
import unnamed.LocalServer
import unnamed.ScrapeMode
import unnamed.ScrapeRequestInfo
import unnamed.ScrapeRequester
import unnamed.ScrapeScope
import unnamed.ScrapeStore
import unnamed.ScraperCredentials
import unnamed.ScreenScraperClient
import unnamed.SettingsKeys
import unnamed.scrapeRequestDao
import unnamed.SourceStatus
import unnamed.CodedException2
import unnamed.DatabaseRunner
import unnamed.SourceHealthEntity

/** What the scrape step and tests do through the app's own components, against a local stand-in of the API. */
object ScrapeSteps {
    /**
     * Points the client at [server] (its "api2/" folder), gives the app test developer credentials
     * and stores the user's account through the app's credential store.
     */
    @JvmStatic
    fun useServer(app: Application, server: LocalServer, user: String, password: String) {
        ScreenScraperClient.baseUrl = server.url() + "api2/"
        ScrapeWorker.devCredentials = ScraperCredentials("testdev", "testdevpass")
        runBlocking {
            CredentialStore.forContext(app).putAll(mapOf("screenscraper_user" to user, "screenscraper_password" to password))
        }
    }

    /**
     * Points the IGDB client at [server] ("oauth2/token" answers a token, "v4/games/<title>" the
     * search for a title) and stores the user's IGDB client through the credential store.
     */
    @JvmStatic
    fun useIgdb(app: Application, server: LocalServer, root: File) {
        IgdbClient.tokenUrl = server.url() + "oauth2/token"
        IgdbClient.gamesUrl = server.url() + "v4/games"
        File(root, "oauth2").mkdirs()
        File(root, "oauth2/token").writeText("{\"access_token\": \"test-token\", \"expires_in\": 5000}")
        File(root, "v4/games").mkdirs()
        runBlocking {
            CredentialStore.forContext(app).putAll(mapOf("igdb_client_id" to "test-client", "igdb_client_secret" to "test-secret"))
        }
    }

    /** Makes a source wait for its retry time (down: five minutes), as the worker records a failure. */
    @JvmStatic
    fun holdSource(app: Application, source: String) {
        Encoder.get(app).artDownloader.scrapeManager.cacheStore.put(source, CodedException2("DOWN", SourceStatus.DOWN))
    }

    /** Stores [source]'s health in source_health: [status] until [until], checked at [at]. */
    @JvmStatic
    fun saveHealth(app: Application, source: String, status: SourceStatus, until: Long?, at: Long) {
        val dao = LibraryDatabase.getInstance(app).scrapeRequestDao()
        runBlocking {
            DatabaseRunner.perform(dao.store, false, true) {
                dao.saveSourceHealthEntries(it, listOf(SourceHealthEntity(source, status, until, status.name, at, 0, 0L, 0)))
            }
        }
    }

    /** The stored sources' health. */
    @JvmStatic
    fun health(app: Application): List<SourceHealthEntity> {
        val dao = LibraryDatabase.getInstance(app).scrapeRequestDao()
        return runBlocking { DatabaseRunner.perform(dao.store, true, false) { dao.getSourceHealthEntries(it) } }
    }

    /** Puts the client and credential settings back. */
    @JvmStatic
    fun reset() {
        IgdbClient.tokenUrl = "https://id.twitch.tv/oauth2/token"
        IgdbClient.gamesUrl = "https://api.igdb.com/v4/games"
        ScreenScraperClient.baseUrl = "https://api.screenscraper.fr/api2/"
        ScrapeWorker.devCredentials = ScraperCredentials("", "")
    }

    /**
     * Writes the stand-in's answer for a file name: a jeuInfos.php game whose box art (region
     * "wor") is [cover], served from the stand-in's media folder.
     */
    @JvmStatic
    fun serveGame(root: File, server: LocalServer, fileName: String, id: Long, name: String, synopsis: String, year: String, cover: ByteArray?) {
        val media = if (cover == null) "" else {
            File(root, "media").mkdirs()
            File(root, "media/$id.png").writeBytes(cover)
            """{"type": "box-2D", "region": "wor", "url": "${server.url()}media/$id.png", "format": "png"}"""
        }
        val json = """{"response": {"jeu": {"id": "$id", "noms": [{"region": "wor", "text": "$name"}],
            "synopsis": [{"langue": "fr", "text": "FR"}, {"langue": "en", "text": "$synopsis"}],
            "developpeur": {"text": "Dev Co"}, "genres": [{"noms": [{"langue": "en", "text": "Puzzle"}]}],
            "dates": [{"region": "jp", "text": "1988-06-14"}, {"region": "us", "text": "$year-07-31"}],
            "note": {"text": "17"}, "medias": [$media]}}}"""
        val dir = File(root, "api2/jeuInfos.php").apply { mkdirs() }
        File(dir, "romnom=$fileName").writeText(json)
    }

    /**
     * Asks the container's art downloader for a scrape and waits until the unique work "scrape"
     * it enqueued has finished; returns the request's row id.
     */
    @JvmStatic
    fun scrape(app: Application, scope: ScrapeScope, target: String?, mode: ScrapeMode): Long = scrape(app, scope, target, mode, false)

    @JvmStatic
    fun scrape(app: Application, scope: ScrapeScope, target: String?, mode: ScrapeMode, runWhilePaused: Boolean): Long {
        val wm = WorkManager.getInstance(app)
        val earlier = wm.getWorkInfosForUniqueWork("scrape").get().mapTo(HashSet()) { it.id }
        val id = runBlocking {
            Encoder.get(app).artDownloader.requestScrape(scope, target, mode, ScrapeRequester.YOU, runWhilePaused)
        }
        // A request that waits for the pause to end gets no work.
        if (paused(app) && !runWhilePaused) return id
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            val info = wm.getWorkInfosForUniqueWork("scrape").get().lastOrNull { it.id !in earlier }
            if (info != null && info.state == WorkInfo.State.ENQUEUED) {
                // The test WorkManager meets a request's constraints only when told to.
                WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(info.id)
            }
            if (info != null && info.state.isFinished) return id
            if (System.currentTimeMillis() > deadline) {
                println("scrape: the scrape work did not finish within 30 s (${info?.state ?: "none enqueued"})")
                return id
            }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Sends one of the art notification's actions to its receiver and waits until it has acted
     * (the pause setting is its last write: set by PAUSE_ART, cleared by STOP_ART).
     */
    @JvmStatic
    fun notificationAction(app: Application, action: String) {
        app.sendBroadcast(android.content.Intent(action).setClass(app, com.zenvevio.core.metadata.ScrapeActionReceiver::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        while (paused(app) != action.endsWith("PAUSE_ART") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        if (paused(app) != action.endsWith("PAUSE_ART")) println("scrape: $action did not reach the pause setting within 10 s")
    }

    /** Art is not downloaded automatically after a scan (auto_scrape off): the queue holds only the test's own requests. */
    @JvmStatic
    fun noAutoScrape(app: Application) = runBlocking {
        @Suppress("UNCHECKED_CAST")
        Encoder.get(app).settingsRepository.runWithState { it[SettingsKeys.autoScrape as Preferences.Key<Boolean>] = false }
    }

    @JvmStatic
    fun paused(app: Application): Boolean = runBlocking { Encoder.get(app).settingsRepository.settings.first().scrapePaused }

    /** Leaves the process-wide database and catalog as the next test expects them: empty and unloaded. */
    @JvmStatic
    fun forget(app: Application) {
        val clear = Thread {
            val database = Encoder.get(app).gameLibrary.database
            database.clearAllTables()
        }
        clear.start()
        clear.join()
        Encoder.get(app).catalog.indexState.value = null
    }

    @JvmStatic
    fun store(app: Application) = ScrapeStore(LibraryDatabase.getInstance(app))

    @JvmStatic
    fun request(app: Application, id: Long): ScrapeRequestInfo = runBlocking { store(app).request(id)!! }

    @JvmStatic
    fun attempts(app: Application, gameId: Long): List<String> = runBlocking { store(app).attempts(gameId) }
}
