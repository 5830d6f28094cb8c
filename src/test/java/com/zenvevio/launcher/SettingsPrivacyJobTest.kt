/*
 * Drives MainActivity with pad keys from the settings list to the Device page's Privacy page and
 * reads its rows as text lines. It checks that both toggles start off, turns usage sharing on and
 * polls the stored settings until they show it, then opens the notice, dismisses it and backs out.
 * The test depends on a fixed order: WorkManager is set up and the input is marked as a gamepad
 * before the activity starts. The activity controller is kept in a field so that the after-step
 * can stop it.
 */
package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Encoder
import unnamed.InputSource
import unnamed.InputState

/**
 * The first commit's privacy page on MainActivity's screen (the Device page's "Privacy" row): its
 * toggles show the stored reports settings, A on "Share anonymous usage" stores it through
 * EventForwarder kind 24 (read back by a new settings repository), "What's sent" shows the notice.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPrivacyJobTest {
    private val app = RuntimeEnvironment.getApplication() as Application
    private var home: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun forget() {
        // The view model is closed first; `?.let` skips stopping the activity when the test failed
        // before `startHome` set the field.
        Encoder.get(app).settingsViewModel.close()
        home?.let(HomeSteps::stopHome)
    }

    @Test
    fun thePrivacyPageStoresItsToggleAndShowsWhatIsSent() {
        RescanSteps.initWorkManager(app)
        // The input is marked as a gamepad before the activity starts, because every step below
        // presses pad keys.
        InputState.inputSourceState.updateState(null, InputSource.Gamepad)
        home = HomeSteps.startHome(app)
        val activity = home!!.get()
        SettingsPageSteps.openSettings(app, activity)
        SettingsPageSteps.openPage(activity, "Device")
        SettingsPageSteps.awaitRow(app, "privacy", true)
        SettingsPageSteps.pressRowKey(app, activity, "privacy", KeyEvent.KEYCODE_BUTTON_A)
        // Waits for the Privacy breadcrumb and more than three lines, which is the title plus the
        // three rows.
        val page = SettingsPageSteps.awaitRows(activity) { it.first() == "Settings \u203a Device \u203a Privacy" && it.size > 3 }
        println(page.joinToString("\n"))
        // `drop(1)` removes the breadcrumb, and the focus suffix is stripped because any row may
        // hold the focus.
        assertEquals(listOf("Send crash reports Off", "Share anonymous usage Off", "What's sent"), page.drop(1).map { it.removeSuffix(" (selected)") })

        SettingsPageSteps.awaitRow(app, "usage_reports", true)
        SettingsPageSteps.pressRowKey(app, activity, "usage_reports", KeyEvent.KEYCODE_BUTTON_A)
        val end = System.currentTimeMillis() + 10_000
        // The toggle is stored asynchronously, so the stored value is polled in 20 ms idle steps
        // for up to 10 s; the assert below rereads it.
        while (!SettingsPageSteps.stored(app).usageReports && System.currentTimeMillis() < end) HomeSteps.idle(20)
        assertTrue(SettingsPageSteps.stored(app).usageReports)
        // Turning usage sharing on must leave crash reports off.
        assertEquals(false, SettingsPageSteps.stored(app).crashReports)
        SettingsPageSteps.awaitRows(activity) { it.contains("Share anonymous usage On (selected)") }

        SettingsPageSteps.awaitRow(app, "privacy_policy", true)
        SettingsPageSteps.pressRowKey(app, activity, "privacy_policy", KeyEvent.KEYCODE_BUTTON_A)
        // The notice is recognised by its opening line.
        val notice = SettingsPageSteps.awaitRows(activity) { rows -> rows.any { it.startsWith("No ads and no account.") } }
        println(notice.joinToString("\n"))
        assertTrue(notice.contains("Privacy"))
        // A dismisses it; Back returns to the Device page
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        // Dismissal is detected by the notice's line being gone.
        SettingsPageSteps.awaitRows(activity) { rows -> rows.none { it.startsWith("No ads") } }
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        SettingsPageSteps.awaitRows(activity) { it.first() == "Settings \u203a Device" }
    }
}
