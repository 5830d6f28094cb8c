/*
 * Starts MainActivity on a fresh install's running setup and presses A once to reach the
 * controller step. It then checks the console chips and that choosing Nintendo is stored in
 * settings, marked with a check and swaps confirm and back. Both tests share the setup view model
 * through `Encoder.get(app)`, so the after-step marks the setup done and waits until it stops
 * running. The after-step also clears the scanned library. One test runs in a wide window and
 * checks that the button prompt is drawn exactly once.
 */
package com.zenvevio.launcher

import android.view.KeyEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.Encoder
import unnamed.InputState
import unnamed.Screen

/**
 * The controller step on MainActivity's screen (the first commit's controls step,
 * OnboardingScreens.showControlsDialog): its console chips, and the pad's choice of one, which the
 * settings store and the chip then shows as chosen, with confirm and back traded for Nintendo.
 */
@RunWith(RobolectricTestRunner::class)
class SetupControlsStepJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vm get() = Encoder.get(app).setupViewModel
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.let { HomeSteps.stopHome(it) }
        runBlocking { vm.repository.setSetupDone(true) }
        // Waiting here means the next test never starts while this setup is still running.
        SetupSteps.await { !vm.state.value.running }
        RescanSteps.forget(app)
    }

    private fun await(what: String, check: () -> Boolean) {
        // The failure message names what was awaited and lists the screen lines at that moment.
        if (!SetupSteps.await(check)) fail("did not come: $what; screen ${screen()}")
    }

    /**
     * Returns an empty list before the activity is built, so failures while waiting for the setup
     * can still print a screen.
     */
    private fun screen(): List<String> = controller?.let { HomeSteps.screen(it.get()).map(String::trim) } ?: emptyList()

    private fun onTheControllerStep(): MainActivity {
        // Both conditions must hold before the activity is built, or it may open on Home instead
        // of the setup.
        await("the setup on a fresh install") { vm.state.value.running && InputState.pendingDirection != null }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller!!.get()
        HomeSteps.idle(200)
        // A on the welcome step leads to the controller step.
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        await("the controller step") { vm.state.value.step == Screen.CONTROLLER }
        HomeSteps.idle(200)
        return activity
    }

    /** A wide window lays the controls panel beside the chips (the frame's overlay), once. */
    @Test
    @Config(qualifiers = "w720dp-h480dp")
    fun aWideWindowShowsTheControlsPanelBesideTheChips() {
        onTheControllerStep()
        val screen = screen()
        assertTrue(screen.toString(), screen.containsAll(listOf("Nintendo", "Xbox", "PlayStation", "Continue")))
        // A count of exactly 1 fails if the prompt is drawn both in the side panel and under the
        // chips.
        assertTrue(screen.toString(), screen.count { it == "Press any button to check it" } == 1)
    }

    @Test
    fun theControllerStepShowsTheConsoleChipsAndTheChosenOneIsStoredAndMarked() {
        val activity = onTheControllerStep()
        val before = screen()
        assertTrue(before.toString(), before.containsAll(listOf("Nintendo", "Xbox", "PlayStation", "Continue", "Press any button to check it")))
        // `choose` reports whether the Nintendo chip took the center key.
        assertTrue(OnboardingSteps.choose(app, activity, "nintendo", KeyEvent.KEYCODE_DPAD_CENTER))
        // Each await polls until its condition holds: first the stored choice, then the check
        // mark, then the swapped button layout.
        await("the Nintendo choice stored") { runBlocking { Encoder.get(app).settingsRepository.settings.first() }.glyphOverride == "Nintendo" }
        await("the chosen chip") { screen().contains("\u2713 Nintendo") }
        await("confirm and back traded") { (InputState.buttonLayoutState.value as unnamed.ButtonLayout).swapped }
    }
}
