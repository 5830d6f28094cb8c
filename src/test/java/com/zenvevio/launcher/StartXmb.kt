package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.InputState
import unnamed.LayoutMode

/**
 * The start's XMB step (see Start): the home style set to XMB, MainActivity's home screen (the
 * first commit's stageContent -> XmbScreens.xmbScreen) printed; the D-pad right and left along the
 * category row, down over the Library's games, each with the focus after, and confirm on the focused
 * game with the intent it starts; then the home style is set back.
 */
object StartXmb {
    private fun focused(activity: MainActivity) = HomeSteps.screen(activity).map { it.trim() }.filter { it.endsWith("(selected)") }

    @JvmStatic
    fun run(app: Application) {
        val repository = Encoder.get(app).settingsRepository
        val style = runBlocking { repository.settings.first() }.homeLayout
        runBlocking { Encoder.get(app).setupViewModel.repository.store.setMode(LayoutMode.XMB) }
        val controller = HomeSteps.startHome(app)
        try {
            val activity = controller.get()
            SetupSteps.await { HomeSteps.screen(activity).any { it.trim() == "Library (selected)" } }
            HomeSteps.screen(activity).forEach { println("xmb: $it") }
            for ((name, key) in listOf("right" to KeyEvent.KEYCODE_DPAD_RIGHT, "left" to KeyEvent.KEYCODE_DPAD_LEFT, "down" to KeyEvent.KEYCODE_DPAD_DOWN)) {
                HomeSteps.press(activity, key)
                HomeSteps.idle(100)
                println("xmb: D-pad $name -> focus on ${focused(activity)}")
            }
            HomeSteps.press(activity, if (InputState.swapFaceButtons()) KeyEvent.KEYCODE_BUTTON_B else KeyEvent.KEYCODE_BUTTON_A)
            HomeSteps.idle(500)
            val started = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            println("xmb: confirm -> started ${started?.component?.flattenToString()} ${started?.dataString ?: started?.extras?.keySet() ?: ""}")
        } finally {
            HomeSteps.stopHome(controller)
            runBlocking { Encoder.get(app).setupViewModel.repository.store.setMode(style) }
        }
    }
}
