package com.zenvevio.launcher

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The now-playing controls from MainActivity: the Menu key's panel, its notifications tab shows the
 * playing media in the first commit's now-playing card (PlayerCard) with its transport buttons
 * (ScreenContent's default variant), and a button's click reaches the media session's controller
 * through NotificationController.sendMediaCommand.
 */
@RunWith(RobolectricTestRunner::class)
class NowPlayingControlsJobTest {
    @Test
    fun theNotificationsTabsTransportButtonsSendTheirCommandToThePlayingSession() {
        val app = RuntimeEnvironment.getApplication()
        val service = PanelSteps.connectListener(app)
        val sent = OverlaySteps.playRecordedMedia(app, "Overworld Theme", "Chiptune Trio")
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()

        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        val screen = HomeSteps.screen(activity)
        assertTrue(screen.toString(), screen.containsAll(listOf("MUSIC (selected)", "Overworld Theme (selected)", "Chiptune Trio (selected)",
            "Previous (selected)", "Pause (selected)", "Next (selected)")))

        PanelSteps.click(activity, "Next")
        PanelSteps.click(activity, "Pause")
        HomeSteps.idle(50)
        assertEquals(listOf("next", "pause"), sent)
        HomeSteps.stopHome(controller)
        service.destroy()
    }
}
