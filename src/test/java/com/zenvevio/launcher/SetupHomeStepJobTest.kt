/*
 * Drives MainActivity onto the setup's home step, checks the rows and buttons it renders, then
 * toggles crash reports with the pad and checks that the check marks follow. The setup view model
 * comes from the Encoder container and outlives each test. So the test waits for a running setup
 * that holds the pad's direction handler before it builds the activity, and stop() ends the setup
 * and forgets the scanned games afterwards.
 */
package com.zenvevio.launcher

import android.view.KeyEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder
import unnamed.InputState
import unnamed.Screen

/**
 * The setup's home step on MainActivity's screen, through the step switch and the first commit's
 * step view (OnboardingScreens.showStartScreen in its step frame, MenuComposables.selectMenu), walked
 * with the pad's keys.
 */
@RunWith(RobolectricTestRunner::class)
class SetupHomeStepJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vm get() = Encoder.get(app).setupViewModel
    /**
     * Null until the test builds the activity; stop() and screen() both cope with that.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.let { HomeSteps.stopHome(it) }
        runBlocking { vm.repository.setSetupDone(true) }
        SetupSteps.await { !vm.state.value.running }
        RescanSteps.forget(app)
    }

    private fun await(what: String, check: () -> Boolean) {
        if (!SetupSteps.await(check)) fail("did not come: $what; screen ${screen()}")
    }

    /**
     * Lines are trimmed, and with no activity the list is empty, so a wait just stays false
     * instead of throwing.
     */
    private fun screen(): List<String> = controller?.let { HomeSteps.screen(it.get()).map(String::trim) } ?: emptyList()

    @Test
    fun theHomeStepShowsItsRowsPrivacyAndButtonBarAndThePadTogglesCrashReports() {
        await("the setup on a fresh install") { vm.state.value.running && InputState.pendingDirection != null }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        HomeSteps.idle(200)
        vm.navigateTo(Screen.HOME)
        // The step and a rendered row are both waited for, since the screen can lag behind the
        // state.
        await("the home step") { vm.state.value.step == Screen.HOME && screen().contains("Send crash reports") }
        val before = screen()
        assertTrue(before.toString(), before.containsAll(listOf(
            "Set as Home", "Send crash reports", "Share anonymous usage",
            "What goes online", "\u00b7 Game art, from the sources you pick", "Privacy \u203a",
            "Start playing", "Never sent: game titles, file names, folders, accounts or keys", "Select", "Back",
        )))
        // Read before the press so the expected direction holds whatever value was stored.
        val crash = vm.state.value.crashReports
        assertTrue(OnboardingSteps.choose(app, activity, "crash", KeyEvent.KEYCODE_BUTTON_A))
        await("the crash reports row turned ${if (crash) "off" else "on"}") { vm.state.value.crashReports != crash }
        HomeSteps.idle(100)
        // The row's mark follows it
        val marks = { lines: List<String> -> lines.count { it == "\u2713" } }
        // If crash reports were on, the toggle removes one mark: with two marks before, the screen
        // must show one. If they were off it must show three.
        assertEquals(marks(before) + if (crash) -1 else 1, marks(screen()))
    }
}
