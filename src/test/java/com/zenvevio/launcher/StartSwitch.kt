package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.robolectric.Robolectric
import unnamed.Encoder
import unnamed.InputState
import unnamed.Screen

/**
 * The start's step switch step (see Start): the setup opened again as a new process would, on
 * MainActivity, whose screen is the first commit's step switch (ScreenContent4 kind 0): the welcome
 * step printed, A pressed and the controller step printed, the D-pad moving the focus, the
 * controller step's "Continue" chosen with the D-pad's centre and the folder step printed; then the
 * setup is ended and the ROM folder set back.
 */
object StartSwitch {
    @JvmStatic
    fun run(app: Application) {
        val folders = OnboardingSteps.folders(app)
        val vm = Encoder.get(app).setupViewModel
        // As a new process: no button check, confirm request or key rebinding left armed by an
        // earlier step's screens (the pad's shared state; ComposeFrameReset clears the first at
        // each test's start), then the setup's first state
        val armed = listOfNotNull(
            InputState.pendingDirection?.let { "button check" },
            InputState.pendingConfirm?.let { "confirm request" },
            InputState.rebindListener?.let { "key rebinding" },
        )
        if (armed.isNotEmpty()) println("switch: cleared as in a new process: $armed")
        InputState.pendingDirection = null
        InputState.pendingConfirm = null
        InputState.rebindListener = null
        OnboardingSteps.restartSetup(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            fun show(what: String) {
                HomeSteps.idle(100)
                HomeSteps.screen(activity).forEach { println("switch: $what | $it") }
            }
            if (!SetupSteps.await { vm.state.value.running && vm.state.value.step == Screen.HELLO && InputState.pendingDirection != null })
                return println("switch: no welcome step")
            show("welcome")
            // The pad's A as GamepadInputActivity reads it: the key B where the Nintendo choice
            // swapped the face buttons' codes (an earlier step's setup chose it)
            val swapped = InputState.swapFaceButtons()
            println("switch: presses ${if (swapped) "B (face buttons swapped: read as A)" else "A"}")
            HomeSteps.press(activity, if (swapped) KeyEvent.KEYCODE_BUTTON_B else KeyEvent.KEYCODE_BUTTON_A)
            if (!SetupSteps.await { vm.state.value.step == Screen.CONTROLLER })
                return println("switch: no controller step (on ${vm.state.value.step}, button check armed ${InputState.pendingDirection != null})")
            show("controller")
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
            println("switch: D-pad down twice -> focus ${vm.state.value.focus}")
            if (!OnboardingSteps.choose(app, activity, "continue", KeyEvent.KEYCODE_DPAD_CENTER) ||
                !SetupSteps.await { vm.state.value.step == Screen.GAMES }) return println("switch: no folder step")
            println("switch: \"continue\" chosen -> step ${vm.state.value.step}")
            show("folder")
        } finally {
            HomeSteps.stopHome(controller)
            OnboardingSteps.endSetup(app, folders)
        }
    }
}
