package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import unnamed.Encoder
import unnamed.InputState
import unnamed.LayoutMode
import unnamed.Screen

/**
 * The start's look step (see Start): the setup opened again as a new process would, on
 * MainActivity, moved on to its look step (the first commit's OnboardingScreens.showLookPicker
 * through the step switch), printed; the pad's D-pad and confirm on the preview card ("layout":
 * the view model's next style) and a tap on the "Minimal" chip, each with the stored home style and
 * the screen after; then the home style, the setup and the ROM folder are set back.
 */
object StartLook {
    @JvmStatic
    fun run(app: Application) {
        val folders = OnboardingSteps.folders(app)
        val settings = { runBlocking { Encoder.get(app).settingsRepository.settings.first() } }
        val style = settings().homeLayout
        val vm = Encoder.get(app).setupViewModel
        InputState.pendingDirection = null
        InputState.pendingConfirm = null
        InputState.rebindListener = null
        OnboardingSteps.restartSetup(app)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            fun show(what: String) {
                HomeSteps.idle(100)
                HomeSteps.screen(activity).forEach { println("look: $what | $it") }
            }
            if (!SetupSteps.await { vm.state.value.running }) return println("look: no setup")
            vm.navigateTo(Screen.LOOK)
            if (!SetupSteps.await { vm.state.value.step == Screen.LOOK }) return println("look: no look step")
            show("look (home style ${settings().homeLayout})")
            val swapped = InputState.swapFaceButtons()
            val confirm = if (swapped) KeyEvent.KEYCODE_BUTTON_B else KeyEvent.KEYCODE_BUTTON_A
            val chosen = OnboardingSteps.choose(app, activity, "layout", confirm)
            val changed = chosen && SetupSteps.await { settings().homeLayout != style }
            println("look: \"layout\" focused ${if (chosen) "and confirmed" else "not reached"} with the pad " +
                "(${if (swapped) "B, face buttons swapped" else "A"}) -> home style ${settings().homeLayout}" +
                if (chosen && !changed) " (not changed)" else "")
            ArtSteps.click(activity, "Minimal")
            SetupSteps.await { settings().homeLayout == LayoutMode.MINIMAL }
            println("look: \"Minimal\" tapped -> home style ${settings().homeLayout}")
            show("after")
        } finally {
            HomeSteps.stopHome(controller)
            runBlocking { vm.repository.store.setMode(style) }
            OnboardingSteps.endSetup(app, folders)
        }
    }
}
