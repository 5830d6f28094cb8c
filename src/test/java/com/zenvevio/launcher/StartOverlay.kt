package com.zenvevio.launcher

import android.app.Application
import android.media.session.MediaSessionManager
import android.view.KeyEvent
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder

/**
 * The start's Overlay step (see Start): another app's media playing, the Menu key's panel on
 * MainActivity, Left to its notifications tab: the first commit's now-playing card (PlayerCard) and
 * its transport buttons (ScreenContent) printed; Next and Pause clicked and what reached the media
 * session's controller printed; B closes the panel.
 */
object StartOverlay {
    @JvmStatic
    fun run(app: Application) {
        val service = PanelSteps.connectListener(app)
        // the earlier steps' sessions leave, so the card shows this one
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).clearControllers()
        val sent = OverlaySteps.playRecordedMedia(app, "Overworld Theme", "Chiptune Trio")
        val controller = HomeSteps.startHome(app)
        val activity = controller.get()
        val home = Encoder.get(app).homeViewModel
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_START)
        HomeSteps.press(activity, KeyEvent.KEYCODE_DPAD_LEFT)
        println("overlay: Menu key, Left -> quick menu " + home.homeState.value.quick?.tab + ", the now-playing card:")
        HomeSteps.screen(activity).map { it.trim() }.let { lines ->
            val first = lines.indexOfFirst { it.startsWith("MUSIC") }
            val last = lines.indexOfFirst { it.startsWith("Next") }
            if (first >= 0 && last >= first) lines.subList(first, last + 1) else lines
        }.forEach { println("  $it") }
        PanelSteps.click(activity, "Next")
        println("overlay: Next -> the session's controller got $sent")
        PanelSteps.click(activity, "Pause")
        println("overlay: Pause -> the session's controller got $sent")
        HomeSteps.press(activity, KeyEvent.KEYCODE_BUTTON_B)
        println("overlay: B -> quick menu " + home.homeState.value.quick)
        HomeSteps.stopHome(controller)
        service.destroy()
    }
}
