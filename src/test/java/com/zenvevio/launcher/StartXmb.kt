package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import kotlinx.coroutines.runBlocking
import unnamed.Encoder
import unnamed.HomeRequest
import unnamed.LayoutMode

/**
 * The start's XMB step (see Start), run after the scan: the home style set to XMB (the start's
 * setup stores it), MainActivity's home screen (the first commit's stageContent ->
 * XmbScreens.xmbScreen) printed; the D-pad right and left along the category row, down over the
 * Library's games, each with the focus after (A on a game is XmbJobTest's: a game started here would
 * wait in the background of the Home step's launch); then the home style is the settings' default
 * (GRID), which the later steps' keys are for, and the home request is the view model's first one.
 */
object StartXmb {
    private fun focused(activity: MainActivity) = HomeSteps.screen(activity).map { it.trim() }.filter { it.endsWith("(selected)") }

    @JvmStatic
    fun run(app: Application) {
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
        } finally {
            HomeSteps.stopHome(controller)
            runBlocking { Encoder.get(app).setupViewModel.repository.store.setMode(LayoutMode.GRID) }
            Encoder.get(app).homeViewModel.homeRequest.value = HomeRequest()
        }
    }
}
