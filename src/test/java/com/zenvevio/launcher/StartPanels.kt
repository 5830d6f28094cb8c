package com.zenvevio.launcher

import android.app.Application
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import org.robolectric.Shadows.shadowOf
import unnamed.KeyboardLayout
import unnamed.NotificationsScreen
import unnamed.Transformer

/**
 * The start's Panels step (see Start): the on-screen keyboard and the notifications tab, each
 * composed with the container as MainActivity provides it (the launcher screen has no way to them
 * yet: their hosts are missing from the first commit), printed as text, typed on or opened.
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
        val panel = PanelSteps.show(app) { Column { NotificationsScreen(1, Modifier) } }
        println("panels: notifications tab, focus on row 1:")
        PanelSteps.screen(panel).forEach { println("  $it") }
        while (shadowOf(app).nextStartedActivity != null) Unit
        PanelSteps.click(panel, "Ada")
        println("panels: opened \"Ada\" -> started " + shadowOf(app).nextStartedActivity)
        service.destroy()
    }
}
