package com.zenvevio.launcher

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder

/**
 * The setup's message row (the step switch's MenuComponents.dateRow: the first commit's
 * MenuComposables.dateRow and its banner, ScreenLambdaDispatcher kind 9) on MainActivity: a message
 * of the setup view model shows over the step.
 */
@RunWith(RobolectricTestRunner::class)
class SetupBannerJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vm get() = Encoder.get(app).setupViewModel
    private var controller: ActivityController<MainActivity>? = null

    /** The setup ends with the test (its view model outlives the test in this JVM). */
    @After
    fun finish() {
        controller?.let { HomeSteps.stopHome(it) }
        runBlocking { vm.repository.setSetupDone(true) }
        SetupSteps.await { !vm.state.value.running }
    }

    private fun screen(): List<String> = HomeSteps.screen(controller!!.get()).map(String::trim)

    @Test
    fun theSetupsMessageShowsInTheBanner() {
        if (!SetupSteps.await { vm.state.value.running }) fail("no setup on a fresh install")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        HomeSteps.idle(200)
        val message = "Couldn't restore the backup · Settings › Library › Restore backup can try again"
        assertFalse(screen().contains(message))
        vm.showError(message)
        if (!SetupSteps.await { HomeSteps.idle(20); screen().contains(message) }) fail("no banner: ${screen()}")
    }

    /** The banner's rule: it follows the latest message (keyed on its time), a later one replacing the text. */
    @Test
    fun aLaterMessageReplacesTheBannersText() {
        if (!SetupSteps.await { vm.state.value.running }) fail("no setup on a fresh install")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        HomeSteps.idle(200)
        vm.showError("Clamshell is already your Home")
        if (!SetupSteps.await { HomeSteps.idle(20); screen().contains("Clamshell is already your Home") }) fail("no banner: ${screen()}")
        Thread.sleep(5)
        vm.showError("Clamshell can't write there. Pick another folder.")
        if (!SetupSteps.await { HomeSteps.idle(20); screen().contains("Clamshell can't write there. Pick another folder.") }) fail("not replaced: ${screen()}")
        HomeSteps.idle(500)
        assertFalse(screen().toString(), screen().contains("Clamshell is already your Home"))
    }
}
