package com.zenvevio.launcher

import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.robolectric.Shadows.shadowOf
import unnamed.KeyboardLayout
import unnamed.Encoder
import unnamed.Transformer

/**
 * The start's Panels step (see Start): the on-screen keyboard, composed with the container as
 * MainActivity provides it (the launcher screen has no way to it yet: its host is missing from the
 * first commit), printed and typed on; then the quick menu panel on MainActivity, opened with the
 * Menu key, its notifications tab printed, a notification opened with A and the panel closed with B.
 */
object StartPanels {
    @JvmStatic
    fun run(app: Application) {
        val typed = StringBuilder()
        val keyboard = PanelSteps.show(app) {
            KeyboardLayout.renderKeyboard(
                Transformer { typed.append(it as Char) }, { typed.setLength(maxOf(0, typed.length - 1)) },
                { typed.append(' ') }, { typed.setLength(0) }, { println("panels: keyboard Done with \"$typed\"") },
                Modifier, false, true, currentComposer, 0, 0,
            )
        }
        println("panels: keyboard keys " + PanelSteps.screen(keyboard).joinToString(" "))
        for (key in listOf("m", "e", "t", "⌫", "Space", "⇧", "F")) PanelSteps.click(keyboard, key)
        println("panels: typed m, e, t, delete, space, shift, F -> \"$typed\"")
        PanelSteps.click(keyboard, "Done")

        val service = PanelSteps.connectListener(app)
        val open = Intent("com.example.chat.OPEN").setClassName("com.example.chat", "com.example.chat.Thread")
        PanelSteps.postMessage(app, service.get(), "Ada", "Round two at eight?", open)
        PanelSteps.playMedia(app, "Overworld Theme", "Chiptune Trio")
        // the quick menu panel on MainActivity: the Menu key (Start) opens it on its Menu tab
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        val home = Encoder.get(app).homeViewModel
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        println("panels: Menu key -> quick menu " + home.homeState.value.quick?.tab)
        HomeSteps.screen(activity).map { it.trim() }.let { it.subList(it.indexOfFirst { line -> line.startsWith("Notifications") }.coerceAtLeast(0), it.size) }
            .forEach { println("  $it") }
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        println("panels: Left, Down -> the notifications tab, focus on row 1:")
        HomeSteps.screen(activity).map { it.trim() }.let { it.subList(it.indexOfFirst { line -> line.startsWith("Notifications") }.coerceAtLeast(0), it.size) }
            .forEach { println("  $it") }
        while (shadowOf(app).nextStartedActivity != null) Unit
        while (shadowOf(activity).nextStartedActivity != null) Unit
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        println("panels: A on \"Ada\" -> started " + (shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity))
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        println("panels: B -> quick menu " + home.homeState.value.quick)
        // the Quick settings tab (the first commit's SharedHelpers2.SectionList over the device's state)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT)
        HomeSteps.idle(300)
        println("panels: Start, Right -> quick menu " + home.homeState.value.quick?.tab)
        HomeSteps.screen(activity).map { it.trim() }.let { it.subList(it.indexOfFirst { line -> line.startsWith("Quick settings") }.coerceAtLeast(0), it.size) }
            .forEach { println("  $it") }
        repeat(3) { HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN) }
        while (shadowOf(app).nextStartedActivity != null) Unit
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        println("panels: Down x3 (the first commit's wrapIndex: Brightness, Do not disturb, Bluetooth), A on \"Bluetooth\" -> started " + shadowOf(app).nextStartedActivity)
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        println("panels: B -> quick menu " + home.homeState.value.quick)
        HomeSteps.stopHome(controller)
        service.destroy()
    }
}
