package com.zenvevio.launcher

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvevio.launcher.ui.companion.CompanionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import unnamed.AppFileCleaner
import unnamed.ButtonLayout
import unnamed.Encoder
import unnamed.InputState
import unnamed.GamepadInputActivity
import unnamed.LauncherScreenKt
import unnamed.SetupHost
import unnamed.SetupKeys
import unnamed.ViewModelKey
import unnamed.WhatsNewCoroutine
import unnamed.WhatsNewHelper
import unnamed.WindowConfig
import unnamed.WindowConfigLocal
import unnamed.fp1
import unnamed.hp1
import unnamed.mt

/**
 * The launcher's home activity (HOME and LAUNCHER). Missing from the first commit; written from
 * its callers: GamepadInputActivity routes its gamepad, keyboard and touch input into the shared
 * input state, isVisible tells the rest of the app whether the home screen shows, the container's
 * tasks run with it as their owner and a game returns to it when it ends. Its content is the first
 * commit's LauncherScaffold over the container's view models, the container provided as
 * ViewModelKey.LocalLibraryManager and the window's shape as WindowConfigLocal.LocalWindowConfig
 * (landscape; expanded from 840 dp wide, material3's expanded width class). The scaffold starts the
 * intents it is given here, and its close and back callbacks are the activity's. While the setup
 * runs (the container's setup view model: until the settings say onboarding is complete) the
 * setup's host covers the scaffold (the scaffold composes no home board then); once it is finished
 * the scaffold's home screen shows.
 */
class MainActivity : GamepadInputActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = Encoder.get(this)
        val startIntent = hp1 { startActivity(it as Intent); Unit }
        val onClose = fp1 { finish(); Unit }
        val onBack = fp1 { onBackPressedDispatcher.onBackPressed(); Unit }
        // The pad's confirm and back follow the swap_confirm_back setting (the Nintendo layout chosen
        // in the setup): GamepadInputActivity reads them from InputState.buttonLayout
        lifecycleScope.launch {
            manager.settingsRepository.settings.map { it.swapConfirmBack }.distinctUntilChanged()
                .collect { InputState.buttonLayoutState.value = ButtonLayout(it) }
        }
        // What's new is checked once a process, when Home starts: a version not seen yet shows its
        // notes (WhatsNewCoroutine mode 5, which itself marks the version seen where there are none)
        lifecycleScope.launch {
            WhatsNewHelper.showWhatsNewIfNeeded(this@MainActivity)
            if (WhatsNewHelper.pendingCheck.value != true) return@launch
            val notes = withContext(Dispatchers.IO) { WhatsNewCoroutine(this@MainActivity, null, 5).invokeSuspend(Unit) as String? }
            if (notes != null) showWhatsNew(notes)
        }
        setContent {
            val configuration = LocalConfiguration.current
            val window = WindowConfig(
                1f,
                configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
                configuration.screenWidthDp >= 840,
                configuration.screenHeightDp.toFloat(),
            ).withWidth(configuration.screenWidthDp.toFloat())
            CompositionLocalProvider(
                ViewModelKey.LocalLibraryManager provides manager,
                WindowConfigLocal.LocalWindowConfig provides window,
            ) {
                // While the setup runs (a fresh install, until onboarding is complete) its screen
                // covers the scaffold, which keeps its own setup effects, and takes the keys first
                val setup by manager.setupViewModel.state.collectAsState()
                val setupKeys = remember { SetupKeys() }
                Box(Modifier.fillMaxSize().onPreviewKeyEvent { setup.running && setupKeys.onKey(manager.setupViewModel, it) }) {
                    LauncherScreenKt.LauncherScaffold(startIntent, onClose, startIntent, onBack, currentComposer as Any as mt, 0)
                    if (setup.running) Box(Modifier.fillMaxSize().background(Color.Black)) { SetupHost(manager, setupKeys) }
                }
            }
        }
    }

    /** The notes in the plainest dialog; dismissed as the first commit's (BackgroundTask's default case): the version marked seen. */
    private fun showWhatsNew(notes: String) {
        AlertDialog.Builder(this).setMessage(notes).setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener {
                if (WhatsNewHelper.pendingCheck.value != null) {
                    WhatsNewHelper.pendingCheckState.value = null
                    WhatsNewHelper.markWhatsNewSeen(applicationContext)
                }
            }
            .show()
    }

    override fun onStart() {
        super.onStart()
        isVisible.value = true
        // This display shows Home again (the launch path takes it out while a game fills it)
        val displayId = window.decorView.display?.displayId ?: 0
        Encoder.get(this).playSessions.foregroundDisplay.update { it + (displayId to true) }
        // With the dual-screen mode on, the companion goes to the other display
        lifecycleScope.launch { CompanionActivity.startIfDualScreen(this@MainActivity) }
    }

    override fun onResume() {
        super.onResume()
        // Home resumed: the self-update's release check, then the stale update packages go
        // (AppFileCleaner's lifecycle-state branch; its other kinds are the container's collectors)
        lifecycleScope.launch { AppFileCleaner(3, Encoder.get(this@MainActivity)).emit(Lifecycle.State.RESUMED) }
    }

    override fun onStop() {
        isVisible.value = false
        super.onStop()
    }

    companion object {
        /** Whether the home screen is on screen (between onStart and onStop). */
        @JvmField
        val isVisible = MutableStateFlow(false)
    }
}
