/*
 * Sets up another app's notification and media session before the home activity starts, then
 * drives the panel only by key presses on the activity. Each press is checked through the home
 * view model's quick state or the screen's texts. The listener must be connected first, because
 * the message is handed to that listener instance. The service is destroyed only after the home
 * activity stops.
 */
package com.zenvevio.launcher

import android.content.Intent
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.MenuTab

/**
 * The quick menu panel from MainActivity: the Menu key opens it, its notifications tab shows the
 * media playing and a posted message, opening the message sends its content intent, Back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsPanelJobTest {
    @Test
    fun theMenuKeyOpensThePanelWhoseNotificationsTabOpensAPostedMessage() {
        val app = RuntimeEnvironment.getApplication()
        // The controller is kept so the service can be destroyed at the end.
        val service = PanelSteps.connectListener(app)
        val open = Intent("com.example.chat.OPEN").setClassName("com.example.chat", "com.example.chat.Thread")
        PanelSteps.postMessage(app, service.get(), "Ada", "Round two at eight?", open)
        PanelSteps.playMedia(app, "Overworld Theme", "Chiptune Trio")
        val home = Encoder.get(app).homeViewModel
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        // The Start button opens the panel on its MENU tab.
        assertEquals(MenuTab.MENU, home.homeState.value.quick!!.tab)
        // Left moves to the notifications tab, and Down moves the selection from the music card to
        // the message.
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_DOWN)
        val screen = HomeSteps.screen(activity)
        // "Notifications 1" counts the one posted message.
        assertTrue(screen.toString(), screen.containsAll(listOf("Notifications 1 (selected)", "Menu", "Quick settings",
            "MUSIC", "Overworld Theme", "Pause", "Chat (selected)", "Ada (selected)", "Round two at eight? (selected)")))

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_A)
        val started = shadowOf(app).nextStartedActivity
        // Robolectric records the content intent's start as the next started activity, keeping the
        // explicit class set on it.
        assertEquals("com.example.chat.OPEN", started.action)
        assertEquals("com.example.chat.Thread", started.component!!.className)

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        // B closes the panel, leaving no quick state.
        assertNull(home.homeState.value.quick)
        HomeSteps.stopHome(controller)
        service.destroy()
    }
}
