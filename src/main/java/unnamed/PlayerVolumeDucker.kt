/*
 * Plays one looping sound through a lazily built player and fades its volume in or out to match a
 * SoundRequest. duck() waits 1.2 s on its first activation. It then polls every 4 s until either
 * our player is already set to play or no other music counts as active. Next it builds or reuses
 * the player, swapping the media item when the URI changes, and fades to one of three levels. For
 * a request that is not fully active, it fades out, pauses, and releases the player 20 s later.
 * The fields are shared by these suspend calls, and fadeTo reads and writes fadeLevel and player.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem as PlaybackItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer as SoundPlayer
import androidx.media3.exoplayer.ExoPlayer.Builder as SoundPlayerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PlayerVolumeDucker(
    val context: Context,
    val scope: ApplicationScope,
) {
    companion object {
        @Volatile
        var instance: PlayerVolumeDucker? = null
    }

    /**
     * Held by reset() so that cancelling the old job and launching its replacement happen as one
     * step.
     */
    val lock = Any()

    /**
     * The volume fadeTo last set, so each fade starts from it, and an interrupted fade resumes
     * from the level it reached.
     */
    var fadeLevel = 0f
    var player: SoundPlayer? = null
    /**
     * The URI the player was last loaded with; duck() compares it with the requested URI to decide
     * whether to reload.
     */
    var playerId: String? = null
    var ducked = false
    var job: Job? = null
    /**
     * Uptime when a playing sound was last stopped; the initial -6000 lets the 6 s check pass from
     * uptime 0, since 0 - (-6000) = 6000.
     */
    var lastDuckTime: Long = -6000
    val volumeState = MutableStateFlow(false)

    fun reset() = synchronized(lock) {
        volumeState.value = true
        // Any previous job is cancelled before the new one is stored, so job refers to at most the
        // latest launch.
        job?.cancel(null)
        job = scope.launch(block = TaskDispatchCoroutine(8, null, this).asLaunchBlock())
    }

    /** The fade; its frame (DuckContinuation) calls it duck. */
    @JvmName("duck")
    suspend fun fadeTo(targetLevel: Float, durationMs: Long) {
        val targetPlayer = player ?: return
        val fadeRequested = fadeLevel
        val startTime = SystemClock.uptimeMillis()

        while (true) {
            // Fraction of durationMs elapsed; e.g. 450 ms into a 900 ms fade from 0 to 0.28 gives
            // 0.5, so the volume becomes 0.14.
            val fraction = MathUtil.clamp((SystemClock.uptimeMillis() - startTime).toFloat() / durationMs, 0f, 1f)
            fadeLevel = fadeRequested + (targetLevel - fadeRequested) * fraction
            targetPlayer.setVolume(fadeLevel)
            // The loop exits only after a step with fraction at 1, so the last volume set equals
            // targetLevel.
            if (fraction >= 1f) {
                break
            }
            delay(16L)
        }
    }

    /** The ducking call; its frame (AudioContinuation) calls it duckVolume. */
    @JvmName("duckVolume")
    suspend fun duck(request: SoundRequest) {
        // All four flags must agree for playback; any other combination falls through to the
        // fade-out below.
        if (request.enabled && request.allowed && request.active && !request.suppressed) {
            val audioManager = context.getSystemService(AudioManager::class.java)

            if (!ducked) {
                delay(1200L)
                ducked = true
            }

            while (true) {
                // Other music counts only if it started at least 6 seconds after our sound stopped
                val musicActive = audioManager != null && audioManager.isMusicActive &&
                    SystemClock.uptimeMillis() - lastDuckTime >= 6000L
                val current = player
                // && binds before ||, so this proceeds when our player is set to play or other
                // music does not count; otherwise wait 4 s and recheck.
                if (current != null && current.playWhenReady || !musicActive) {
                    val uri = request.soundUri
                        ?: ("android.resource://" + context.packageName + "/2131427328")
                    var target = player
                    if (target == null) {
                        val builder = SoundPlayerBuilder(context)
                        target = builder.build()
                        // Music content, without audio focus handling (Media3's setAudioAttributes).
                        val settings = AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build()
                        target.setAudioAttributes(settings, false)
                        target.setMediaItem(PlaybackItem.fromUri(uri))
                        playerId = uri
                        target.repeatMode = Player.REPEAT_MODE_ONE
                        // A new player starts silent with fadeLevel 0, so the fade further down
                        // ramps up from zero.
                        target.setVolume(0f)
                        fadeLevel = 0f
                        target.prepare()
                        player = target
                    }
                    // A freshly built player already has playerId equal to uri, so this only runs
                    // for a reused player whose URI differs.
                    if (playerId != uri) {
                        fadeTo(0f, 300L)
                        target.stop()
                        target.setMediaItem(PlaybackItem.fromUri(uri))
                        target.prepare()
                        playerId = uri
                    }
                    target.playWhenReady = true
                    // Ordinal 0 gives 0.14, 1 gives 0.28, and 2 gives 0.5; any other ordinal
                    // throws.
                    val volume = when (request.level.ordinal) {
                        0 -> 0.14f
                        1 -> 0.28f
                        2 -> 0.5f
                        else -> throw NoWhenBranchMatchedException()
                    }
                    fadeTo(volume, 900L)
                    // Returns after the fade-in; the loop repeats only while waiting for other
                    // music.
                    return
                }
                delay(4000L)
            }
        }

        // fadeTo returns at once when there is no player, so this is harmless before the first
        // build.
        fadeTo(0f, 300L)
        val current = player
        if (current != null) {
            if (current.isPlaying()) {
                // E.g. stopped at uptime 100000: at 103000 the gap is 3000 < 6000, so other music
                // is ignored and playback goes ahead.
                lastDuckTime = SystemClock.uptimeMillis()
            }
            current.playWhenReady = false
        }
        // The paused player is kept for 20 s before being released; clearing playerId as well
        // makes the next duck() build fresh state.
        delay(20000L)
        player?.release()
        player = null
        playerId = null
    }

    fun post(event: SoundEvent) {
        // Each call launches its own coroutine on Dispatchers.Main; nothing here orders or cancels
        // them.
        scope.launch(Dispatchers.Main, block = DispatchTask(event, this, null, 13).asLaunchBlock())
    }
}
