package com.zenvevio.launcher

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.Encoder
import unnamed.GameEntity
import unnamed.NavAction
import unnamed.SettingsKeys

/** What the music test and the start's Device step do through the app's own components. */
object MusicSteps {
    private lateinit var home: ActivityController<MainActivity>

    /** Runs the main looper (and lets the database's threads work) until [done], 10 s at most. */
    @JvmStatic
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "waited 10 s" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /**
     * Turns menu music and "your music" on, with a data folder under [work] whose music/games
     * holds a track named after [game]'s ROM, and shows the home screen (its activity).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun musicOnAndHome(app: Application, work: File, game: GameEntity): File {
        LocalTrees.register()
        val data = File(work, "data")
        val track = File(data, "Clamshell/music/games/" + game.fileName.substringBeforeLast('.') + ".ogg")
        track.parentFile.mkdirs()
        track.writeBytes(ByteArray(64))
        runBlocking {
            Encoder.get(app).settingsRepository.runWithState {
                it[SettingsKeys.menuMusic as Preferences.Key<Boolean>] = true
                it[SettingsKeys.yourMusic as Preferences.Key<Boolean>] = true
                it[SettingsKeys.dataFolderUri as Preferences.Key<String>] = LocalDocumentsProvider.treeUri(data).toString()
            }
        }
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
        return track
    }

    /** Moves the home board's focus with [action] until [game] is focused; what the music plays then (a new track). */
    @JvmStatic
    fun focus(app: Application, action: NavAction?, game: GameEntity): String {
        val container = Encoder.get(app)
        val home = container.homeViewModel
        if (action != null) home.onNavAction(action)
        until { home.state.value.focused?.game?.id == game.id }
        val ducker = container.musicDucker
        val before = ducker.playerId
        // Each focus here changes the track.
        until { ducker.playerId != null && ducker.playerId != before }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        val player = ducker.player!!
        return "${player.currentMediaItem!!.localConfiguration!!.uri} (playing ${player.playWhenReady}, volume ${"%.2f".format(player.volume)})"
    }

    /** Leaves the home screen (its activity pauses, as when a game starts); what the music does then. */
    @JvmStatic
    fun leaveHome(app: Application): String {
        home.pause()
        val player = Encoder.get(app).musicDucker.player!!
        until { !player.playWhenReady }
        return "playing ${player.playWhenReady}, volume ${"%.2f".format(player.volume)}"
    }
}
