package com.zenvevio.launcher

import android.app.Application
import android.view.KeyEvent
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder

/**
 * The start's Nav step (see Start): the home's navigation actions (the first commit's
 * SettingsNavigationAction) from MainActivity: Start and Right open the quick settings tab
 * (printed), the Wi-Fi cell's click runs kind 23 (the Wi-Fi panel), Bluetooth's kind 24, B closes.
 */
object StartNav {
    @JvmStatic
    fun run(app: Application) {
        val controller = HomeSteps.startHome(app)
        try {
            val activity = controller.get()
            val home = Encoder.get(app).homeViewModel
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
            HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
            HomeSteps.idle(300)
            println("nav: Start, Right -> quick menu tab " + home.homeState.value.quick?.tab)
            HomeSteps.screen(activity).map { it.trim() }.let { it.subList(it.indexOfFirst { line -> line.startsWith("Volume") }.coerceAtLeast(0), it.size) }
                .forEach { println("  $it") }
            while (shadowOf(app).nextStartedActivity != null) Unit
            PanelSteps.click(activity, "Wi-Fi")
            HomeSteps.idle(300)
            println("nav: Wi-Fi (kind 23) -> focus " + home.homeState.value.quick?.quickSettingFocus + ", started " + shadowOf(app).nextStartedActivity?.action)
            PanelSteps.click(activity, "Bluetooth")
            HomeSteps.idle(300)
            println("nav: Bluetooth (kind 24) -> focus " + home.homeState.value.quick?.quickSettingFocus + ", started " + shadowOf(app).nextStartedActivity?.action)
            HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
            println("nav: B -> quick menu " + home.homeState.value.quick)
        } finally {
            HomeSteps.stopHome(controller)
        }
    }
}
