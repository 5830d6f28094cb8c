/*
 * Checks how the scrape manager queues, merges and replaces requests, and how a source's saved
 * health decides what is retried or put off. scanOneGame() scans a single gb file with auto-scrape
 * turned off and returns that game's id. queue() reads every request row as four space-separated
 * fields. The first test pauses scraping and layers requests on top of each other. The second
 * saves a DOWN source whose times lie in the past, then holds that source. The third serves the
 * game but saves a LIMIT health for one source and holds the other. Each test ends with the scrape
 * steps reset and the app's state forgotten.
 */
package com.zenvevio.launcher

import androidx.work.WorkManager
import com.zenvevio.core.data.db.LibraryDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Encoder
import unnamed.LocalServer
import unnamed.ScrapeMode
import unnamed.ScrapeRequester
import unnamed.ScrapeScope
import unnamed.ScrapeState
import unnamed.SourceStatus
import unnamed.scrapeRequestDao

/** ScrapeManager's queue rules: merging and replacing requests, and sources coming back after their retry time. */
@RunWith(RobolectricTestRunner::class)
class ScrapeQueueTest {
    @get:Rule val tmp = TemporaryFolder()

    /**
     * A getter, so each use reads the current application rather than one captured when the test
     * object was created.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ScrapeSteps.reset()
        ScrapeSteps.forget(app)
    }

    private fun scanOneGame(): Long {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        File(roms, "gb").mkdirs()
        File(roms, "gb/Alpha (USA).gb").writeBytes(byteArrayOf(1))
        RescanSteps.setFolder(app, roms)
        ScrapeSteps.noAutoScrape(app)
        RescanSteps.scanAndSync(app)
        // single() fails the test unless the scan found exactly one game.
        return RescanSteps.games(app).single().id
    }

    /**
     * Flattening rows to strings lets whole queues be compared as lists. A null field prints as
     * null, as in the library rows.
     */
    private fun queue() = runBlocking { LibraryDatabase.getInstance(app).scrapeRequestDao().getAll() }
        .map { "${it.kind} ${it.source} ${it.state} ${it.priority}" }

    @Test
    fun requestsMergeIntoOnesThatCoverThemAndReplaceTheOnesTheyCover() = runBlocking {
        val game = scanOneGame()
        val manager = Encoder.get(app).artDownloader.scrapeManager
        // Paused, so that no work takes the rows.
        manager.enableScraping()
        val system = manager.requestScrape(ScrapeScope.SYSTEM, "gb", ScrapeMode.MISSING, ScrapeRequester.YOU, false)
        // The system covers its game.
        val merged = manager.requestScrape(ScrapeScope.GAME, game.toString(), ScrapeMode.MISSING, ScrapeRequester.YOU, false)
        // The game request comes back as the system's row, so no new row is added for it.
        assertEquals(system.id, merged.id)
        assertTrue(merged.existing && merged.waiting)
        // The setup's library request covers the user's system request but may not absorb it.
        manager.requestScrape(ScrapeScope.LIBRARY, null, ScrapeMode.MISSING, ScrapeRequester.SETUP, false)
        // Four rows: each request appears with a CONSOLES row of the same mode and requester, and
        // the setup's library request sits beside the user's system request.
        assertEquals(listOf("SYSTEM gb MISSING YOU", "CONSOLES gb MISSING YOU", "LIBRARY null MISSING SETUP", "CONSOLES null MISSING SETUP"), queue())
        // The user's REPLACE of the library replaces them all: MISSING does not cover REPLACE.
        val replace = manager.requestScrape(ScrapeScope.LIBRARY, null, ScrapeMode.REPLACE, ScrapeRequester.YOU, false)
        // existing is false: this is a new request, and afterwards the queue holds only its two
        // rows.
        assertTrue(!replace.existing)
        assertEquals(listOf("LIBRARY null REPLACE YOU", "CONSOLES null REPLACE YOU"), queue())
        manager.cancelScraping()
        // cancelScraping empties the queue completely.
        assertEquals(emptyList<String>(), queue())
    }

    @Test
    fun aSourcePastItsRetryTimeIsReadyAgainAndWhatItPutOffIsRetried() = runBlocking {
        val game = scanOneGame()
        val manager = Encoder.get(app).artDownloader.scrapeManager
        val now = System.currentTimeMillis()
        // An info attempt for the one game, recorded as LATER one second ago.
        ScrapeSteps.store(app).attempt(game, "screenscraper", "info", "LATER", now - 1000)
        // The saved DOWN status carries times just before now. The rescheduling below turns the
        // source READY and queues a RETRY library request.
        ScrapeSteps.saveHealth(app, "screenscraper", SourceStatus.DOWN, now - 1, now - 1000)
        manager.rescheduleScrape()
        assertEquals(SourceStatus.READY, ScrapeSteps.health(app).single().state)
        assertEquals(listOf("LIBRARY null MISSING RETRY", "CONSOLES null MISSING RETRY"), queue())
        manager.cancelScraping()

        // A source that fails again (as the worker records it) and waits with nothing queued: a
        // wake-up at its retry time.
        ScrapeSteps.holdSource(app, "screenscraper")
        manager.rescheduleScrape()
        // last() is the newest work under the unique name scrape.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("scrape").get().last()
        assertTrue(work.tags.contains("scrape-delayed"))
        // With nothing queued, firstOrNull gives null; only the delayed work waits.
        assertNull(queue().firstOrNull())
    }

    @Test
    fun aSourceWaitingForItsRetryTimeIsNotAskedAndItsGamesWait() {
        val game = scanOneGame()
        val root = tmp.newFolder("server")
        LocalServer(root).use { server ->
            ScrapeSteps.serveGame(root, server, "Alpha (USA).gb", 1, "Alpha", "A.", "1990", null)
            ScrapeSteps.useServer(app, server, "player", "secret")
            val now = System.currentTimeMillis()
            // LIMIT with a time 600_000 ms, that is ten minutes, after now.
            ScrapeSteps.saveHealth(app, "screenscraper", SourceStatus.LIMIT, now + 600_000, now)
            ScrapeSteps.holdSource(app, "libretro")
            val request = ScrapeSteps.request(app, ScrapeSteps.scrape(app, ScrapeScope.GAME, game.toString(), ScrapeMode.MISSING))
            assertEquals(ScrapeState.DONE, request.state)
            // The game counts once as later, and no GET request reached the server, so neither
            // source was asked.
            assertEquals(1, request.later)
            assertTrue(server.requests("GET").isEmpty())
        }
    }
}
