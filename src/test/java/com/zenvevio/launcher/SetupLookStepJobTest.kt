package com.zenvevio.launcher

import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder
import unnamed.InputState
import unnamed.LayoutMode
import unnamed.Screen
import unnamed.ThemeFamily
import unnamed.ThemeRegistry
import unnamed.copy

/**
 * The look step on MainActivity's screen, through the step switch and the first commit's step view
 * (OnboardingScreens.showLookPicker): its title, one chip per layout style and the "Use <style>"
 * button; a click on a style's chip stores that style as the home style, and the button follows; a
 * theme swatch's click stores its family's id (BackgroundTask kind 21).
 */
@RunWith(RobolectricTestRunner::class)
class SetupLookStepJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vm get() = Encoder.get(app).setupViewModel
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

    private fun screen(): List<String> = controller?.let { HomeSteps.screen(it.get()).map(String::trim) } ?: emptyList()

    private fun onTheLookStep() {
        await("the setup on a fresh install") { vm.state.value.running && InputState.pendingDirection != null }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        HomeSteps.idle(200)
        vm.navigateTo(Screen.LOOK)
        await("the look step") { vm.state.value.step == Screen.LOOK && screen().contains("Pick a look") }
    }

    private fun homeLayout() = runBlocking { Encoder.get(app).settingsRepository.settings.first() }.homeLayout

    @Test
    fun theLookStepShowsTheStylesAndAChipStoresItsStyle() {
        onTheLookStep()
        val before = screen()
        assertTrue(before.toString(), before.containsAll(listOf("LOOK", "Pick a look", "Grid", "Minimal", "XMB", "Bubbles",
            "Use Grid", "Change it any time in Settings \u203a Home \u203a Style")))
        ArtSteps.click(controller!!.get(), "Bubbles")
        await("Bubbles stored") { homeLayout() == LayoutMode.BUBBLES }
        await("the button follows") { screen().contains("Use Bubbles") }

        // A theme swatch (a circle with no text; the last family of the row) stores its family's id.
        val last = ThemeRegistry.FAMILIES.last() as ThemeFamily
        swatches().last().config[SemanticsActions.OnClick].action!!.invoke()
        await("the theme stored") { runBlocking { Encoder.get(app).settingsRepository.settings.first() }.themeId == last.id }
        await("its name shown") { screen().contains(last.name) }
    }

    /** The clickable nodes with no text of their own or below them: the theme row's swatches. */
    private fun swatches(): List<SemanticsNode> {
        val view = controller!!.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = view.getChildAt(0) as Owner
        fun texts(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text) != null || node.children.any { texts(it) }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(owner.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !texts(it) }
    }

    /** While the setup is busy a chip's tap stores nothing (the chip's click, BackgroundTask kind 20). */
    @Test
    fun aChipStoresNothingWhileTheSetupIsBusy() {
        onTheLookStep()
        val before = homeLayout()
        vm.state.update { it.copy(busy = true) }
        ArtSteps.click(controller!!.get(), "Minimal")
        HomeSteps.idle(300)
        assertEquals(before, homeLayout())
        assertFalse(screen().toString(), screen().contains("Use Minimal"))
    }
}
