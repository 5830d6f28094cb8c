package com.zenvevio.launcher

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The now-playing controls from MainActivity: the Menu key's panel, its notifications tab shows the
 * playing media in the first commit's now-playing card (PlayerCard) with its transport buttons
 * (ScreenContent's default variant), and a
 * button's click reaches the media session through NotificationController.sendMediaCommand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NowPlayingControlsJobTest.RecordingTransportControls::class])
class NowPlayingControlsJobTest {
    @Test
    fun theNotificationsTabsTransportButtonsSendTheirCommandToThePlayingSession() {
        val app = RuntimeEnvironment.getApplication()
        val service = PanelSteps.connectListener(app)
        RecordingTransportControls.commands.clear()
        val media = MediaController(app, MediaSession(app, "controls").sessionToken)
        shadowOf(media).setPackageName("com.example.music")
        shadowOf(media).setMetadata(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, "Overworld Theme")
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "Chiptune Trio").build())
        shadowOf(media).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(media)
        HomeSteps.idle(50)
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
        assertEquals(listOf("next", "pause"), RecordingTransportControls.commands)
        HomeSteps.stopHome(controller)
        service.destroy()
    }

    /** Records what reaches the session's transport controls (Robolectric sends it nowhere). */
    @Implements(MediaController.TransportControls::class)
    class RecordingTransportControls {
        @Implementation
        fun play() { commands += "play" }

        @Implementation
        fun pause() { commands += "pause" }

        @Implementation
        fun skipToNext() { commands += "next" }

        @Implementation
        fun skipToPrevious() { commands += "previous" }

        companion object {
            @JvmField
            val commands = mutableListOf<String>()
        }
    }
}
