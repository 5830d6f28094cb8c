/*
 * Opens the Device page's licenses list on the settings screen and shows three notices in turn.
 * These are the ES-DE licence, the Apache library credits and the console names notice. Each one
 * is reached by pressing A on its row key, checked by its text, and dismissed with A. Every step
 * waits for its screen through SettingsPageSteps.awaitRows, so each notice must be gone before the
 * next row is pressed.
 */
package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * The first commit's licences page on MainActivity's screen (the Device page's "Open-source
 * licenses" row): A on "ES-DE" shows its licence's notice through ActionHandler kind 27 and
 * LauncherJobs kind 23; A on "Libraries" shows the credits one a line (the default kind and
 * EasingCurve kind 12); A on "Console names and logos" shows its notice through SettingsItemAction
 * kind 1 and the container's libraryState.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsLicensesJobTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        // Closes the settings view model and stops the activity, if one started, so later tests
        // begin with the settings closed.
        Encoder.get(app).settingsViewModel.close()
        home?.let(HomeSteps::stopHome)
    }

    @Test
    fun theLicensesPageShowsALicenceAndTheConsoleNamesNotice() {
        // WorkManager is set up before the home screen starts.
        RescanSteps.initWorkManager(app)
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        SettingsPageSteps.openSettings(app, activity)
        SettingsPageSteps.openPage(activity, "Device")
        // Waits up to 10 s for the row to exist; it does not fail by itself, and pressRowKey then
        // searches the page's rows.
        SettingsPageSteps.awaitRow(app, "licenses", true)
        SettingsPageSteps.pressRowKey(app, activity, "licenses", KeyEvent.KEYCODE_BUTTON_A)
        // The breadcrumb ends with the page's name, and more than three lines means its rows have
        // been built.
        val page = SettingsPageSteps.awaitRows(activity) { it.first().endsWith("Open-source licenses") && it.size > 3 }
        println(page.joinToString("\n"))

        SettingsPageSteps.awaitRow(app, "license_esde", true)
        SettingsPageSteps.pressRowKey(app, activity, "license_esde", KeyEvent.KEYCODE_BUTTON_A)
        val licence = SettingsPageSteps.awaitRows(activity) { rows -> rows.any { it.startsWith("Clamshell's system and emulator definitions") } }
        println(licence.joinToString("\n"))
        // The list must hold a line equal to exactly "ES-DE", not merely contain it.
        assertTrue(licence.contains("ES-DE"))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        // Waiting for the notice to close ensures the next row press works on the page again.
        SettingsPageSteps.awaitRows(activity) { rows -> rows.none { it.startsWith("Clamshell's system") } }

        SettingsPageSteps.awaitRow(app, "license_apache", true)
        SettingsPageSteps.pressRowKey(app, activity, "license_apache", KeyEvent.KEYCODE_BUTTON_A)
        val credits = SettingsPageSteps.awaitRows(activity) { rows -> rows.any { it.startsWith("Clamshell uses these under the Apache License 2.0:") } }
        println(credits.joinToString("\n"))
        // The credits are a single text with one library per line, so the name has line breaks on
        // both sides.
        assertTrue(credits.any { it.contains("\nOkHttp (Square)\n") })
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        SettingsPageSteps.awaitRows(activity) { rows -> rows.none { it.startsWith("Clamshell uses these") } }

        SettingsPageSteps.awaitRow(app, "not_affiliated", true)
        SettingsPageSteps.pressRowKey(app, activity, "not_affiliated", KeyEvent.KEYCODE_BUTTON_A)
        // Matches a fragment of the notice's body; the row title is checked separately below.
        val notice = SettingsPageSteps.awaitRows(activity) { rows -> rows.any { it.contains("isn't affiliated with any console maker. Names and logos") } }
        println(notice.joinToString("\n"))
        assertTrue(notice.contains("Console names and logos"))
        // A dismisses it
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        // Another fragment of the same notice; its absence shows A dismissed it.
        SettingsPageSteps.awaitRows(activity) { rows -> rows.none { it.contains("Names and logos belong") } }
    }
}
