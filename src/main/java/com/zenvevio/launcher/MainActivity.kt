package com.zenvevio.launcher

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.Encoder
import unnamed.GamepadInputActivity
import unnamed.LauncherHome
import unnamed.ViewModelKey

/**
 * The launcher's home activity (HOME and LAUNCHER). Missing from the first commit; written from
 * its callers: GamepadInputActivity routes its gamepad, keyboard and touch input into the shared
 * input state, isVisible tells the rest of the app whether the home screen shows, the container's
 * tasks run with it as their owner and a game returns to it when it ends. Its content is the home
 * screen over the container's view models (LauncherHome, standing in while the first commit's
 * LauncherScaffold waits), the container provided as ViewModelKey.LocalLibraryManager.
 */
class MainActivity : GamepadInputActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = Encoder.get(this)
        setContent {
            CompositionLocalProvider(ViewModelKey.LocalLibraryManager provides manager) { LauncherHome() }
        }
    }

    override fun onStart() {
        super.onStart()
        isVisible.value = true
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
