package com.zenvevio.launcher

import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import unnamed.Encoder
import unnamed.InputState
import unnamed.LayoutMode
import unnamed.Screen

/**
 * The look step on MainActivity's screen, through the step switch and the first commit's step view
 * (OnboardingScreens.showLookPicker): its title, one chip per layout style and the "Use <style>"
 * button; a click on a style's chip stores that style as the home style, and the button follows.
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

    /** Clicks the node whose text is [label] (or its nearest clickable parent). */
    private fun click(label: String) {
        val view = controller!!.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = view.getChildAt(0) as Owner
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        var node = find(owner.semanticsOwner.unmergedRootSemanticsNode) ?: return fail("no $label on ${screen()}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: return fail("$label is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        HomeSteps.idle(100)
    }

    @Test
    fun theLookStepShowsTheStylesAndAChipStoresItsStyle() {
        await("the setup on a fresh install") { vm.state.value.running && InputState.pendingDirection != null }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        HomeSteps.idle(200)
        vm.navigateTo(Screen.LOOK)
        await("the look step") { vm.state.value.step == Screen.LOOK && screen().contains("Pick a look") }
        val before = screen()
        assertTrue(before.toString(), before.containsAll(listOf("LOOK", "Pick a look", "Grid", "Minimal", "XMB", "Bubbles",
            "Use Grid", "Change it any time in Settings \u203a Home \u203a Style")))
        click("Bubbles")
        await("Bubbles stored") { runBlocking { Encoder.get(app).settingsRepository.settings.first() }.homeLayout == LayoutMode.BUBBLES }
        await("the button follows") { screen().contains("Use Bubbles") }
    }
}
