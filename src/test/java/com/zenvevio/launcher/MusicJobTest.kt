package com.zenvevio.launcher

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.Encoder
import unnamed.Level2
import unnamed.NavAction
import unnamed.SoundRequest

/** The focused game's music through Media3's ExoPlayer, and how other audio holds it back. */
@RunWith(RobolectricTestRunner::class)
class MusicJobTest {
    @get:Rule val tmp = TemporaryFolder()

    @get:Rule val settings = StopSteps.Settings()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun focusingAGameWithATrackInTheDataFolderPlaysIt() {
        val app = RuntimeEnvironment.getApplication()
        val (quest, racer) = StopSteps.twoGames(app, tmp.newFolder("roms"))
        val track = MusicSteps.musicOnAndHome(app, tmp.newFolder("work"), quest)
        // Racer (focused first) has no track of its own: the app's own track is asked for.
        assertTrue(MusicSteps.focus(app, null, racer).startsWith("android.resource://"))
        val played = MusicSteps.focus(app, NavAction.Down, quest)
        assertTrue(played, played.startsWith("content://") && played.contains(track.name))
        assertTrue(played, played.endsWith("(playing true, volume 0.28)"))
        // Leaving the home screen fades the music out.
        assertEquals("playing false, volume 0.00", MusicSteps.leaveHome(app))
    }

    private fun track(): String {
        val file = File(tmp.newFolder("music"), "quest.ogg")
        file.writeBytes(ByteArray(64))
        return android.net.Uri.fromFile(file).toString()
    }

    @Test
    fun aTrackFadesInToItsLevelAndOutWhenMusicTurnsOff() {
        val ducker = Encoder.get(RuntimeEnvironment.getApplication()).musicDucker
        val uri = track()
        ducker.post(SoundRequest(true, true, true, false, uri, Level2.MEDIUM))
        idle(1200 + 900 + 200)

        val player = ducker.player!!
        assertEquals(uri, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        // MEDIUM is the middle level (ordinal 1): 0.28.
        assertEquals(0.28f, player.volume, 0.001f)

        // Music off: faded out over 300 ms, paused, released after 20 s unless music comes back.
        ducker.post(SoundRequest(false, true, true, false, uri, Level2.MEDIUM))
        idle(400)
        assertFalse(player.playWhenReady)
        assertEquals(0f, player.volume, 0.001f)
        // Music back on within the 20 s: the newer request wins, the player is kept and fades in.
        idle(10_000)
        ducker.post(SoundRequest(true, true, true, false, uri, Level2.MEDIUM))
        idle(20_100)
        assertTrue(ducker.player === player && player.playWhenReady)
        assertEquals(0.28f, player.volume, 0.001f)

        ducker.post(SoundRequest(false, true, true, false, uri, Level2.MEDIUM))
        idle(20_400)
        assertNull(ducker.player)
    }

    @Test
    fun otherMusicHoldsTheTrackBackUntilItStops() {
        val app = RuntimeEnvironment.getApplication()
        val audio = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        audio.setIsMusicActive(true)
        val ducker = Encoder.get(app).musicDucker
        ducker.post(SoundRequest(true, true, true, false, track(), Level2.MEDIUM))
        // The first wait is 1.2 s, then the check repeats every 4 s while other music plays.
        idle(1200 + 8_500)
        assertNull(ducker.player)

        audio.setIsMusicActive(false)
        idle(4_000 + 1_000)
        assertTrue(ducker.player!!.playWhenReady)
    }
}
