package com.zenvevio.launcher

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.InputDevice
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder
import unnamed.HomeUiState
import unnamed.InputState
import unnamed.Screen

/** Steps on MainActivity's home screen shared by the start's Home step and the home job test. */
object HomeSteps {
    /**
     * Marks the first-run setup done (the settings' onboarding_complete, which the setup view model
     * follows: until it is set the launcher screen shows the setup instead of the home board).
     * The view model's settings collector starts with it, on the container's scope, and its state
     * starts with running false, so "not running" alone says nothing yet. A DataStore collection
     * whose first read overlaps a write can read the file as it was and still drop that write's
     * update (it carries the version the read took): it would hold "not done" until the next
     * write. So the setup is marked done only once that collector (and the container's settings
     * snapshot) have shown what they first read (running, on a fresh install, with the welcome
     * step's A/B check armed), and then the collector's answer to the write is awaited, with A and
     * B given back.
     */
    @JvmStatic
    fun finishSetup(app: Application) {
        val container = Encoder.get(app)
        val setup = container.setupViewModel
        if (!runBlocking { setup.repository.settings.first() }.onboardingComplete) {
            await("the setup to start") {
                val me = setup.state.value
                me.running && container.settingsState.value != null &&
                    (InputState.pendingDirection != null || me.sheet != null || (me.step != Screen.HELLO && me.step != Screen.CONTROLLER))
            }
            runBlocking { setup.repository.setSetupDone(true) }
        }
        await("the setup to end") { !setup.state.value.running }
        // The setup gives back the pad's welcome key or button check it armed once it ends. One still
        // armed after that is an earlier test's setup view model's (it outlives its test in this JVM
        // and can arm it again after ComposeFrameReset cleared it); a new process has none.
        val deadline = System.currentTimeMillis() + 2_000
        while (InputState.pendingDirection != null && System.currentTimeMillis() < deadline) idle(10)
        InputState.pendingDirection = null
    }

    /** Runs the main looper and Compose's frames until [condition] holds, for at most 30 s (a loaded machine). */
    private fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) idle(10)
        check(condition()) { "waited 30 s for $what" }
    }

    /** Waits up to 10 s for [done] on MainActivity's screen (HomeSteps.screen, trimmed). */
    @JvmStatic
    fun awaitScreen(activity: MainActivity, what: String, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var screen = HomeSteps.screen(activity).map { it.trim() }
        while (!done(screen) && System.currentTimeMillis() < deadline) {
            HomeSteps.idle(20)
            screen = HomeSteps.screen(activity).map { it.trim() }
        }
        check(done(screen)) { "waited 10 s for $what: $screen" }
        return screen
    }

    /** Starts MainActivity as the device's HOME does, once the setup is done, and lets it compose. */
    @JvmStatic
    fun startHome(app: Application): ActivityController<MainActivity> {
        finishSetup(app)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setClassName(app.packageName, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle(200)
        return controller
    }

    /** Leaves the home screen (the activity stops and is destroyed) once its pending frames have run. */
    @JvmStatic
    fun stopHome(controller: ActivityController<MainActivity>) {
        idle(100)
        controller.pause().stop().destroy()
        idle(100)
    }

    /** Waits until the home state holds [systems] systems (the container's library has loaded). */
    @JvmStatic
    fun awaitBoard(app: Application, systems: Int): HomeUiState {
        val home = Encoder.get(app).homeViewModel
        val deadline = System.currentTimeMillis() + 10_000
        while (home.state.value.systems.size < systems && System.currentTimeMillis() < deadline) idle(10)
        idle(50)
        return home.state.value
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is made once per JVM and outlives
     * a Robolectric test: a frame it asked the previous test's Choreographer for is dropped with
     * that test's looper queue, and it would wait for it forever. Its own frame callback is run here
     * so that the screen's recompositions do not depend on what an earlier test left behind.
     */
    private val composeFrame: Choreographer.FrameCallback by lazy {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback")
            .apply { isAccessible = true }.get(dispatcher) as Choreographer.FrameCallback
    }

    /** Runs the main looper and Compose's frames for [ms] milliseconds of the device's clock and of real time. */
    @JvmStatic
    fun idle(ms: Long) {
        var left = ms
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            composeFrame.doFrame(System.nanoTime())
            Thread.sleep(10)
            left -= 10
        }
    }

    /** The screen as text: each semantics node's texts and content descriptions, one node a line; a text in a selected node is marked. */
    @JvmStatic
    fun screen(activity: MainActivity): List<String> {
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val owner = view.getChildAt(0) as Owner
        // Robolectric draws no frame, where the device measures what changed since the last
        // layout: measure and lay out the changed nodes before reading the tree
        owner.measureAndLayout(true)
        val root = owner.semanticsOwner.unmergedRootSemanticsNode
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode, depth: Int, inSelected: Boolean) {
            val selected = inSelected || node.config.getOrNull(SemanticsProperties.Selected) == true
            val parts = mutableListOf<String>()
            node.config.getOrNull(SemanticsProperties.Text)?.let { parts += it.joinToString(" ") }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += "[" + it.joinToString(" ") + "]" }
            if (parts.isNotEmpty() && selected) parts += "(selected)"
            if (parts.isNotEmpty()) out += "  ".repeat(depth) + parts.joinToString(" ")
            node.children.forEach { walk(it, if (parts.isEmpty()) depth else depth + 1, selected) }
        }
        walk(root, 0, false)
        return out
    }

    /** Presses and releases [keyCode] on a gamepad, as the device delivers it to the activity. */
    @JvmStatic
    fun press(activity: MainActivity, keyCode: Int) {
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD))
        activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, 0, 1, 0, 0, InputDevice.SOURCE_GAMEPAD))
        idle(100)
    }
}
