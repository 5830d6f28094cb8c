package com.zenvevio.launcher

import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LocalServer
import unnamed.ScrapeMode
import unnamed.ScrapeScope
import unnamed.SourceStatus
import unnamed.SourceThrottle

/** The scrape sources' health (the first commit's EntryCache and its retry policy) as a scrape records it. */
@RunWith(RobolectricTestRunner::class)
class SourceHealthTest {
    @get:Rule val tmp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        ScrapeSteps.reset()
        ScrapeSteps.forget(app)
    }

    @Test
    fun aScrapeCountsTheDaysUsesAndADownSourceWaitsFiveMinutes() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        File(roms, "gb").mkdirs()
        File(roms, "gb/Alpha (USA).gb").writeBytes(byteArrayOf(1))
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        val game = RescanSteps.games(app).single().id
        val root = tmp.newFolder("server")
        LocalServer(root).use { server ->
            ScrapeSteps.serveGame(root, server, "Alpha (USA).gb", 1, "Alpha", "A.", "1990", byteArrayOf(1))
            ScrapeSteps.useServer(app, server, "player", "secret")
            ScrapeSteps.holdSource(app, "libretro")
            // Other tests' calls in this process are not this day's uses here.
            SourceThrottle.throttleState.counters.clear()

            // Found: the game's lookup and its cover count as two uses of the day; the source stays ready.
            ScrapeSteps.scrape(app, ScrapeScope.GAME, game.toString(), ScrapeMode.MISSING)
            val used = ScrapeSteps.health(app).single { it.source == "screenscraper" }
            assertEquals(SourceStatus.READY, used.state)
            assertEquals(2, used.usedToday)
            assertEquals(System.currentTimeMillis() / 86_400_000L, used.usedDay)

            // Down (503): the source waits the policy's first step, five minutes, with one strike;
            // the failed call counts as a use too.
            server.answerAll(503)
            val request = ScrapeSteps.request(app, ScrapeSteps.scrape(app, ScrapeScope.GAME, game.toString(), ScrapeMode.REPLACE))
            assertEquals(1, request.later)
            val down = ScrapeSteps.health(app).single { it.source == "screenscraper" }
            assertEquals(SourceStatus.DOWN, down.state)
            assertEquals(300_000L, down.until!! - down.checkedAt)
            assertEquals(1, down.strikes)
            assertEquals(3, down.usedToday)
        }
    }
}
