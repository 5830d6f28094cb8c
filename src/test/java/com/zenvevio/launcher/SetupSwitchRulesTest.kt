package com.zenvevio.launcher

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlinx.coroutines.flow.update
import unnamed.Encoder
import unnamed.copy

/**
 * The step switch's rule (ScreenContent4 kind 0, MainActivity's setup screen): a window 720 dp wide
 * or wider is wide, and the switch's effect tells the setup view model so (its home and payoff
 * rows then come in pairs); a narrower one is not.
 */
@RunWith(RobolectricTestRunner::class)
class SetupSwitchRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The setup ends with the test (its view model outlives the test in this JVM). */
    @After
    fun finish() {
        val vm = Encoder.get(app).setupViewModel
        runBlocking { vm.repository.setSetupDone(true) }
        SetupSteps.await { !vm.state.value.running }
    }

    /** MainActivity's setup started with the view model's flag [before]: the flag once the switch's effect ran (or 5 s passed). */
    private fun wideOnMainActivity(before: Boolean): Boolean {
        val vm = Encoder.get(app).setupViewModel
        if (!SetupSteps.await { vm.state.value.running }) fail("no setup on a fresh install")
        vm.state.update { it.copy(compactRows = before) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val end = System.currentTimeMillis() + 5000
        while (vm.state.value.wide == before && System.currentTimeMillis() < end) HomeSteps.idle(50)
        val wide = vm.state.value.wide
        controller.pause().stop().destroy()
        return wide
    }

    @Test
    @Config(qualifiers = "w720dp-h480dp")
    fun aWindow720DpWideIsWide() {
        assertTrue(wideOnMainActivity(false))
    }

    @Test
    @Config(qualifiers = "w719dp-h480dp")
    fun aNarrowerWindowIsNot() {
        assertFalse(wideOnMainActivity(true))
    }
}
