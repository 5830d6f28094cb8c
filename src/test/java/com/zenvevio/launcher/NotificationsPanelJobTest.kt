package com.zenvevio.launcher

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NotificationsScreen

/** The notifications tab over the notification listener: the media playing, a posted message, and opening it. */
@RunWith(RobolectricTestRunner::class)
class NotificationsPanelJobTest {
    @Test
    fun theTabShowsTheMediaAndAPostedMessageAndOpeningItSendsItsContentIntent() {
        val app = RuntimeEnvironment.getApplication()
        val service = PanelSteps.connectListener(app)
        val open = Intent("com.example.chat.OPEN").setClassName("com.example.chat", "com.example.chat.Thread")
        PanelSteps.postMessage(app, service.get(), "Ada", "Round two at eight?", open)
        PanelSteps.playMedia(app, "Overworld Theme", "Chiptune Trio")

        val activity = PanelSteps.show(app) { Column { NotificationsScreen(1, Modifier) } }
        assertEquals(
            listOf("Music | Overworld Theme | Chiptune Trio | Playing", "Chat | Ada | Round two at eight? (selected)"),
            PanelSteps.screen(activity),
        )

        PanelSteps.click(activity, "Ada")
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.example.chat.OPEN", started.action)
        assertEquals("com.example.chat.Thread", started.component!!.className)
        service.destroy()
    }
}
