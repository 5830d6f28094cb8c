package com.zenvevio.launcher

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActionItem
import unnamed.ArtSettingsController
import unnamed.ChooseOption
import unnamed.Encoder
import unnamed.SettingsExporter
import unnamed.SettingsItem
import unnamed.ToggleItem

/**
 * The art settings page (ArtSettingsMenu's rows over ArtSettingsController): the scrape's status,
 * its pause, resume and stop through ScrapeManager, and a toggle and a kind's choice written to
 * the settings that a new settings repository reads back.
 */
@RunWith(RobolectricTestRunner::class)
class ArtSettingsJobTest {
    @get:Rule val tmp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forget() = ScrapeSteps.forget(app)

    private fun rows(page: ArtSettingsController): Map<String, SettingsItem> = runBlocking { page.rows() }.associateBy { it.key }

    private fun show(item: SettingsItem?): String = when (item) {
        is ActionItem -> "${item.title} | ${item.help} | ${item.value} | ${item.detail}"
        is ToggleItem -> "${item.title} ${item.checked}"
        is ChooseOption -> "${item.title}: ${item.selectedOption()?.title}"
        else -> item.toString()
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun artSettingsShowTheScrapeAndPauseResumeAndStopIt() {
        RescanSteps.initWorkManager(app)
        val roms = tmp.newFolder("roms")
        File(roms, "gb").mkdirs()
        File(roms, "gb/Alpha (USA).gb").writeBytes(byteArrayOf(1))
        // ES-DE's art beside the games makes its source one of the page's sources.
        File(roms, "ES-DE/downloaded_media/gb/covers").mkdirs()
        File(roms, "ES-DE/downloaded_media/gb/covers/Alpha (USA).png").writeBytes(byteArrayOf(1))
        RescanSteps.setFolder(app, roms)
        RescanSteps.scanAndSync(app)
        val page = ArtSettingsController(Encoder.get(app))

        var shown = rows(page)
        println("art settings: " + shown.values.joinToString(" / ") { show(it) })
        assertEquals("Download art now | 0 of 1 games have art | null | null", show(shown["scrape_now"]))
        // Art is downloaded automatically after a scan (auto_scrape, on by default): the library's missing art waits in the queue.
        assertEquals("Downloading art · 0 of 0 | null | Pause | null", show(shown["live"]))
        assertEquals(listOf("src_esde", "src_steamgriddb", "src_screenscraper", "src_libretro", "src_igdb"), shown.keys.filter { it.startsWith("src_") })

        // Paused first (the live row's Pause does the same), so that the queued library waits;
        // the live row then offers to resume it, and the stop row to stop it.
        runBlocking { page.pause().join() }
        (shown["scrape_now"] as ActionItem).onClick.b()
        until { rows(page)["live"] != null }
        shown = rows(page)
        assertEquals("Art paused · 0 of 0 | null | Resume | Paused until you resume", show(shown["live"]))
        assertEquals("Sources", shown.values.first { it.key.startsWith("src_") }.section)

        // Stopping ends the queue and the pause.
        (shown["stop"] as ActionItem).onClick.b()
        until { rows(page)["live"] == null && !ScrapeSteps.paused(app) }

        runBlocking { page.pause().join() }
        (rows(page)["scrape_now"] as ActionItem).onClick.b()
        until { rows(page)["live"] != null }
        (rows(page)["live"] as ActionItem).onClick.b()
        until { !ScrapeSteps.paused(app) }

        shown = rows(page)
        (shown["scrape_notification"] as ToggleItem).onToggle.invoke(true)
        (shown["kind_cover"] as ChooseOption).onSelect.invoke(0)
        until { runBlocking { SettingsExporter(app).settings.first() }.let { it.scrapeKindsOff.contains("cover") && it.scrapeNotification } }
        val reread = runBlocking { SettingsExporter(app).settings.first() }
        println("after the rows: scrapeNotification=${reread.scrapeNotification} kindsOff=${reread.scrapeKindsOff}")
        assertTrue(reread.scrapeNotification)
        assertTrue(reread.scrapeKindsOff.contains("cover"))
        assertEquals("Cover: Off", show(rows(page)["kind_cover"]))
    }
}
