package com.zenvevio.launcher.ui.companion

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.CompanionLaunchCoroutine
import unnamed.CompanionLauncher
import unnamed.DialogHost
import unnamed.Encoder
import unnamed.GamepadInputActivity
import unnamed.LibraryManager
import unnamed.displayRouter
import unnamed.displayState

/**
 * The second-screen companion: while the launcher's home shows on one display, this activity shows
 * on the other what is playing (the game's cover, title and emulator) and dims itself on request.
 * Missing from the first commit; written from its callers: DisplayRouter.startCompanion starts it
 * on the primary display (GameLauncher2.openLauncher returns through it from a game on a non-zero
 * display), the launcher screen splits the home screen while it [running], GameLauncher's launch
 * request asks whether it is active, LibraryStartup step 4 follows [busy],
 * TaskRunner and TaggedLambda set [exposedFlag] (the dim flag, which its overlay flow puts on its
 * window's brightness), and CompanionLauncher runs its display tracking (runDisplayFlow, over
 * CompanionActivityContinuation), its overlay (runStateFlow) and its [cover] (runCoverFlow);
 * CompanionLaunchCoroutine is its return state. Like MainActivity it
 * routes its input through GamepadInputActivity.
 */
class CompanionActivity : GamepadInputActivity() {
    /**
     * Dim the companion (TaggedLambda kind 12 sets it, TaskRunner kind 5 resets it, both through
     * the state flow's updateState(null, value), DialogHost's k).
     */
    @JvmField
    val exposedFlag = DialogHost(false)

    /** What the companion's cover flow last asked it to cover its screen with (null: nothing). */
    val cover = MutableStateFlow<Any?>(null)

    private lateinit var container: LibraryManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = Encoder.get(this)
        val tracker = container.playSessions
        setContent {
            CompanionScreen(tracker.nowPlaying, exposedFlag, container.settingsRepository.settings)
        }
        val launcher = CompanionLauncher(container, this@CompanionActivity)
        lifecycleScope.launch { launcher.runDisplayFlow() }
        lifecycleScope.launch { launcher.runStateFlow() }
        lifecycleScope.launch { launcher.runCoverFlow() }
        lifecycleScope.launch { CompanionLaunchCoroutine(this@CompanionActivity, container.homeViewModel).invoke(this) }
    }

    override fun onStart() {
        super.onStart()
        running.value = true
    }

    override fun onStop() {
        running.value = false
        super.onStop()
    }

    companion object {
        /** Whether the companion activity is on screen (between onStart and onStop). */
        @JvmField
        val running = MutableStateFlow(false)

        /** LibraryStartup step 4's name for [running]. */
        @JvmStatic
        val busy: StateFlow<Boolean> get() = running

        /** Whether the companion is on screen (GameLauncher's launch request, HomeStateBuilder). */
        @JvmStatic
        fun isActive(): Boolean = running.value

        /**
         * The companion mode: with a second display and the dual-screen setting on, the companion
         * is started where DisplayRouter.startCompanion routes it. Returns whether it was started;
         * with one display, or the setting off, the mode stays off. The home activity calls this
         * when it starts; a companion already on screen is not started again.
         */
        suspend fun startIfDualScreen(context: Context): Boolean {
            if (running.value) return true
            val container = Encoder.get(context)
            val router = container.displayRouter
            if (!router.displayState.value.hasSecondDisplay()) return false
            if (!container.settingsRepository.settings.first().dualScreenEnabled) return false
            return router.startCompanion(context)
        }
    }
}
