package com.zenvevio.launcher

import android.app.Application
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * The now-playing steps: another app's media session, playing, whose controller records what its
 * transport controls send to the session (Robolectric's session answers nothing: the controller's
 * binder is replaced by one that writes down the call's name: play, pause, next, previous).
 */
object OverlaySteps {
    @JvmStatic
    fun playRecordedMedia(app: Application, title: String, artist: String): MutableList<String> {
        val sent = mutableListOf<String>()
        val media = MediaController(app, MediaSession(app, "overlay").sessionToken)
        shadowOf(media).setPackageName("com.example.music")
        shadowOf(media).setMetadata(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, artist).build())
        shadowOf(media).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())
        val binder = Class.forName("android.media.session.ISessionController", true, MediaController::class.java.classLoader)
        val recorder = Proxy.newProxyInstance(binder.classLoader, arrayOf(binder)) { _, method, _ ->
            if (method.name in setOf("play", "pause", "next", "previous")) sent += method.name
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        }
        ReflectionHelpers.setField(media, "mSessionBinder", recorder)
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(media)
        HomeSteps.idle(50)
        return sent
    }
}
