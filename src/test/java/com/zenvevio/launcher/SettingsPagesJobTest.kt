package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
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
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState
import unnamed.SettingsExporter

/**
 * The settings pages on MainActivity's screen: each category opens with its rows' current values,
 * the pad changes a row, the change is in the settings DataStore as a new settings repository
 * reads it, and what reads it follows (the library provider's theme rows, the container's tier).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesJobTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        Encoder.get(app).settingsViewModel.close()
        home?.let(HomeSteps::stopHome)
    }

    @Test
    fun everyPageOpensWithItsValuesAndARowChangeIsStored() {
        RescanSteps.initWorkManager(app)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        val pages = SettingsPageSteps.openSettings(app, activity)
        println(pages.joinToString("\n"))
        assertEquals(listOf("Settings", "Library (selected)", "Systems", "Look", "Sound", "Art", "Accounts", "Device"), pages.map { it.trim() })

        // every page: its breadcrumb and rows with the settings' values (the defaults here)
        val shown = SettingsPageSteps.visitPages(activity).mapValues { (_, lines) -> lines.map { it.removeSuffix(" (selected)") } }
        shown.forEach { (page, lines) -> println("== $page\n" + lines.joinToString("\n")) }
        // the first commit's builder: an empty Systems page says why
        assertEquals(listOf("No systems with games yet. Add a ROM folder in Library first."), shown.getValue("Systems"))
        assertTrue(shown.getValue("Look").contains("Home on Bottom screen"))
        assertTrue(shown.getValue("Look").contains("Theme Lagoon"))
        assertTrue(shown.getValue("Sound").contains("Sound set Drops"))
        assertTrue(shown.getValue("Device").contains("Performance Auto"))
        // (a scrape still queued by an earlier test in this JVM puts its progress rows above the sources)
        assertTrue(shown.getValue("Art").any { it.startsWith("Sources 1. SteamGridDB Off Needs a key") })
        assertEquals("SteamGridDB SteamGridDB API key Not set", shown.getValue("Accounts").first())

        // Look: down to the screen home is on, right steps it; then back to the theme, right steps it
        val look = SettingsPageSteps.changeRow(app, activity, "Look", "Home on", KeyEvent.KEYCODE_DPAD_RIGHT) { it.browseScreen.name == "TOP" }
        assertTrue(look.contains("Home on Top screen"))
        assertEquals("TOP", SettingsSteps.labelPosition(app))
        // the launcher screen's settings snapshot follows: its panel (home on the top screen) shows
        HomeSteps.idle(100)
        assertTrue(unnamed.LauncherScreenKt.isPanelShown(Encoder.get(app).settingsState.value!!))
        val before = SettingsSteps.themeRow(app, "dark")["theme_id"]
        SettingsPageSteps.changeRow(app, activity, "Look", "Theme", KeyEvent.KEYCODE_DPAD_RIGHT) { it.themeId != "lagoon" }
        val theme = runBlocking { SettingsExporter(app).settings.first() }.themeId
        assertEquals("slate", theme)
        val after = SettingsSteps.themeRow(app, "dark")
        println("provider theme row: $before -> $after")
        assertEquals("slate", after["theme_id"])

        // Device: the tier, and a toggle confirmed
        SettingsPageSteps.changeRow(app, activity, "Device", "Performance", KeyEvent.KEYCODE_DPAD_RIGHT) { it.performanceTier.name == "LITE" }
        val device = SettingsPageSteps.changeRow(app, activity, "Device", "Send crash reports", KeyEvent.KEYCODE_BUTTON_A) { it.crashReports }
        assertTrue(device.contains("Performance Lite"))
        // the container's tier follows the stored setting
        assertEquals(listOf(unnamed.TextRenderMode.LITE), runBlocking { Encoder.get(app).tierState.first() })
        assertTrue(device.contains("Send crash reports On"))

        // Back twice closes the settings: the home board again
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        assertTrue(SettingsPageSteps.rows(activity).firstOrNull() != "Settings")
    }
}
