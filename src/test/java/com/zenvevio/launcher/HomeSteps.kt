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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder
import unnamed.GameEntry
import unnamed.HomeUiState
import unnamed.InputState
import unnamed.Screen
import unnamed.ViewType

/**
 * A step's bounded wait or loop that ran out; its message says what did not come ("waited 10 s for
 * the board"). A test fails with it; the start prints it and goes on with its next step.
 */
class StepEnded(message: String) : IllegalStateException(message)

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
    private fun await(what: String, condition: () -> Boolean) = waitFor(what, 30, condition)

    /**
     * Runs the main looper and Compose's frames until [done] holds, for at most [seconds] s; else
     * ends the step (StepEnded) with "waited N s for [what]".
     */
    @JvmStatic
    @JvmOverloads
    fun waitFor(what: String, seconds: Int = 10, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw StepEnded("waited $seconds s for $what")
            idle(20)
        }
    }

    /** Presses [keyCode] until [done] holds, [times] presses at most; else ends the step with "pressed KEY N times and no [what]". */
    @JvmStatic
    @JvmOverloads
    fun pressUntil(activity: MainActivity, keyCode: Int, what: String, times: Int = 30, done: () -> Boolean) {
        var left = times
        while (!done()) {
            if (left-- == 0) throw StepEnded("pressed ${KeyEvent.keyCodeToString(keyCode)} $times times and no $what")
            press(activity, keyCode)
        }
    }

    /**
     * Moves the board's focus with the D-pad onto the game [what] that [matches], in the last row
     * that has it (its system's, below "Continue playing"); 30 presses at most, else the step ends.
     */
    @JvmStatic
    fun focusGame(activity: MainActivity, what: String, matches: (GameEntry) -> Boolean) {
        val home = Encoder.get(activity).homeViewModel
        repeat(30) {
            val st = home.state.value
            val row = st.rows.indexOfLast { games -> games.any(matches) }
            if (row < 0) throw StepEnded("no $what on the board")
            val column = st.rows[row].indexOfFirst(matches)
            press(activity, when {
                st.dock != null -> KeyEvent.KEYCODE_DPAD_UP // off the home rail first
                st.row < row -> KeyEvent.KEYCODE_DPAD_DOWN
                st.row > row -> KeyEvent.KEYCODE_DPAD_UP
                st.column < column -> KeyEvent.KEYCODE_DPAD_RIGHT
                st.column > column -> KeyEvent.KEYCODE_DPAD_LEFT
                else -> return
            })
        }
        val st = home.state.value
        throw StepEnded("pressed the D-pad 30 times and no focus on $what (focus on row ${st.row}, column ${st.column}, rail ${st.dock})")
    }

    /** Waits up to 10 s for [done] on MainActivity's screen (HomeSteps.screen, trimmed). */
    @JvmStatic
    fun awaitScreen(activity: MainActivity, what: String, done: (List<String>) -> Boolean): List<String> {
        var screen = screen(activity).map { it.trim() }
        try {
            waitFor(what) { screen = screen(activity).map { it.trim() }; done(screen) }
        } catch (e: StepEnded) {
            throw StepEnded(e.message + ": " + screen)
        }
        return screen
    }

    /** Starts MainActivity as the device's HOME does, once the setup is done, and lets it compose. */
    @JvmStatic
    fun startHome(app: Application): ActivityController<MainActivity> {
        finishSetup(app)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            .setClassName(app.packageName, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        started += controller
        idle(200)
        return controller
    }

    /** The home screens started and not stopped yet (a step that ended early leaves its own); held weakly. */
    private val started: MutableSet<ActivityController<MainActivity>> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())

    /** Leaves the home screen (the activity stops and is destroyed) once its pending frames have run. */
    @JvmStatic
    fun stopHome(controller: ActivityController<MainActivity>) {
        if (controller.get().isDestroyed) return
        started -= controller
        idle(100)
        controller.pause().stop().destroy()
        idle(100)
    }

    /**
     * Ends what an earlier step left open, as the home is after a fresh start: a home screen not
     * stopped, the art picker's paused frames, the settings and their notice, the home's menus,
     * detail screen, art picker, library, search, app collection, quick menu, save-state prompt, the
     * board view, and the focus (on the board's first game, off the rail).
     */
    @JvmStatic
    fun closeAll(app: Application) {
        started.toList().forEach(::stopHome)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        val container = Encoder.get(app)
        container.settingsViewModel.close()
        val home = container.homeViewModel
        home.closeSearch()
        home.closeCollection()
        home.keepRunning()
        home.closeQuick()
        home.setMenu(null)
        home.uiState.update {
            it.copy(row = 0, column = 0, statusMessage = null, menu = null, dock = null, itemMenu = null, detailId = null, artPicker = null, library = null)
        }
        home.homeRequest.update { it.copy(viewType = ViewType.LIBRARY) }
        waitFor("the home view back from the board") { home.homeState.value.view != ViewType.BOARD }
    }

    /** Waits until the home state holds [systems] systems (the container's library has loaded). */
    @JvmStatic
    fun awaitBoard(app: Application, systems: Int): HomeUiState {
        val home = Encoder.get(app).homeViewModel
        waitFor("$systems systems on the board") { home.state.value.systems.size >= systems }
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
