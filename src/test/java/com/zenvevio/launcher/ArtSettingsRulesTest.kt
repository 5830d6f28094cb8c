package com.zenvevio.launcher

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ArtSettingsController
import unnamed.ChooseOption
import unnamed.Encoder
import unnamed.SettingsExporter
import unnamed.SettingsItem
import unnamed.ToggleItem

/**
 * The art settings' rules: a source that needs a key is not turned on (a notice says which), a
 * kind's chosen source is kept and shown, a source moves in the order, and a source turned off
 * leaves the kinds' Auto.
 */
@RunWith(RobolectricTestRunner::class)
class ArtSettingsRulesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forget() = ScrapeSteps.forget(app)

    private fun rows(page: ArtSettingsController): Map<String, SettingsItem> = runBlocking { page.rows() }.associateBy { it.key }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun stored() = runBlocking { SettingsExporter(app).settings.first() }

    @Test
    fun sourcesNeedTheirKeysAndChoicesAreKept() {
        val page = ArtSettingsController(Encoder.get(app))
        var shown = rows(page)

        // SteamGridDB has no key stored: turning it on only names it in a notice.
        (shown["src_steamgriddb"] as ToggleItem).onToggle.invoke(true)
        assertEquals("steamgriddb", page.notices.value)
        assertFalse((rows(page)["src_steamgriddb"] as ToggleItem).checked)

        // Choice 2 is the first candidate that has covers: kept as the kind's only source.
        val cover = shown["kind_cover"] as ChooseOption
        val libretro = cover.options.indexOfFirst { (it as unnamed.OptionText).title == "Libretro thumbnails only" }
        cover.onSelect.invoke(libretro)
        until { stored().scrapePreferred["cover"] == "libretro" }
        assertEquals("Libretro thumbnails only", (rows(page)["kind_cover"] as ChooseOption).selectedOption()!!.title)

        // Moved up one place, IGDB comes before libretro (RowBatchTask kind 19), and stays there.
        (shown["src_igdb"] as ToggleItem).onMove!!.invoke(-1)
        until { stored().scrapeSourceOrder.indexOf("igdb") < stored().scrapeSourceOrder.indexOf("libretro") }
        assertEquals(listOf("src_steamgriddb", "src_screenscraper", "src_igdb", "src_libretro"), rows(page).keys.filter { it.startsWith("src_") })

        // Turned off, libretro is no longer what Auto uses.
        (shown["src_libretro"] as ToggleItem).onToggle.invoke(false)
        until { stored().scrapeSourcesOff.contains("libretro") }
        shown = rows(page)
        assertFalse((shown["src_libretro"] as ToggleItem).checked)
        assertEquals("No source that's turned on has these", (shown["kind_screenshot"] as ChooseOption).options[1].let { (it as unnamed.OptionText).detail })
    }
}
