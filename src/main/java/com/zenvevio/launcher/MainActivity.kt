package com.zenvevio.launcher

import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.GamepadInputActivity

/**
 * The launcher's home activity (HOME and LAUNCHER). Missing from the first commit; written from
 * its callers: GamepadInputActivity routes its gamepad, keyboard and touch input into the shared
 * input state, isVisible tells the rest of the app whether the home screen shows, the container's
 * tasks run with it as their owner and a game returns to it when it ends.
 */
class MainActivity : GamepadInputActivity() {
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
