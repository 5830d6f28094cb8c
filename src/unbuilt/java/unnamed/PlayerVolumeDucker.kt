package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.SystemClock

class PlayerVolumeDucker(
    val context: Context,
    val scope: ApplicationScope,
) {
    companion object {
        @Volatile
        var instance: PlayerVolumeDucker? = null
    }

    val lock = Any()

    var fadeLevel = 0f
    var player: SoundPlayer? = null
    var playerId: String? = null
    var ducked = false
    var job: Job? = null
    /**
     * Starting at -6000 makes the first 6-second check pass, since uptime is never negative.
     */
    var lastDuckTime: Long = -6000
    val volumeState = MutableStateFlow(false)

    /**
     * Cancel and relaunch happen under the lock, so two concurrent resets cannot leave two jobs
     * running.
     */
    fun reset() = synchronized(lock) {
        volumeState.value = true
        job?.cancel(null)
        job = scope.launch(block = ResetTask(8, null, this))
    }

    suspend fun fadeTo(targetLevel: Float, durationMs: Long) {
        val targetPlayer = player ?: return
        val fadeRequested = fadeLevel
        val startTime = SystemClock.uptimeMillis()

        while (true) {
            // Elapsed time as a share of the duration, capped at 1. For example, 150 ms into a 300
            // ms fade gives 0.5.
            val fraction = clamp((SystemClock.uptimeMillis() - startTime).toFloat() / durationMs, 0f, 1f)
            fadeLevel = lerp(targetLevel, fadeRequested, fraction, fadeRequested)
            targetPlayer.setVolume(fadeLevel)
            if (fraction >= 1f) {
                break
            }
            // The volume is updated about every 16 ms until the fraction reaches 1.
            delay(16L)
        }
    }

    suspend fun duck(request: SoundRequest) {
        if (request.enabled && request.allowed && request.active && !request.suppressed) {
            val audioManager = context.getSystemService(AudioManager::class.java)

            // Only the first duck waits 1200 ms; later calls skip the wait.
            if (!ducked) {
                delay(1200L)
                ducked = true
            }

            while (true) {
                // Other music counts only if it started at least 6 seconds after our sound stopped
                val musicActive = audioManager != null && audioManager.isMusicActive &&
                    SystemClock.uptimeMillis() - lastDuckTime >= 6000L
                val current = player
                // Playback goes ahead when our player has already requested play or no other music
                // counts. Otherwise this polls every 4 seconds.
                if (current != null && current.isPlayRequested() || !musicActive) {
                    val uri = request.soundUri
                        ?: ("android.resource://" + context.packageName + "/2131427328")
                    var target = player
                    // The player is built only once. It starts at volume 0, so the fade below
                    // ramps it up from silence.
                    if (target == null) {
                        val builder = SoundPlayerBuilder(context)
                        Checks.checkState(!builder.buildCalled)
                        target = builder.build()
                        val settings = AudioSettings(2)
                        val listeners = target.listeners
                        target.checkThread()
                        if (!target.released) {
                            if (target.audioSettings != settings) {
                                target.audioSettings = settings
                                target.sendRendererMessage(1, 3, settings)
                                listeners.queueEvent(20, ListenerEvent(settings, 8))
                            }
                            val internalPlayer = target.internalPlayer
                            val currentSettings = target.audioSettings
                            val messageHandler = internalPlayer.messageHandler
                            val pending = PlayerHandler.obtainMessageHolder()
                            pending.message = messageHandler.handler.obtainMessage(31, 0, 0, currentSettings)
                            pending.sendToTarget()
                            listeners.flushEvents()
                        }
                        target.setMediaItem(PlaybackItem.fromUri(uri))
                        playerId = uri
                        target.enableRepeat()
                        target.setVolume(0f)
                        fadeLevel = 0f
                        target.prepare()
                        player = target
                    }
                    // A different sound is faded out over 300 ms before the media item is swapped.
                    if (playerId != uri) {
                        fadeTo(0f, 300L)
                        target.stop()
                        target.setMediaItem(PlaybackItem.fromUri(uri))
                        target.prepare()
                        playerId = uri
                    }
                    target.checkThread()
                    target.updatePlayWhenReady(1, true)
                    // The level ordinals 0, 1 and 2 give 0.14, 0.28 and 0.5; any other ordinal
                    // throws.
                    val volume = when (request.level.ordinal) {
                        0 -> 0.14f
                        1 -> 0.28f
                        2 -> 0.5f
                        else -> throw NoWhenBranchMatchedException()
                    }
                    fadeTo(volume, 900L)
                    return
                }
                delay(4000L)
            }
        }

        fadeTo(0f, 300L)
        val current = player
        if (current != null) {
            // The stop time is recorded only if the sound was still playing, which opens the
            // 6-second window for other music.
            if (current.isPlaying()) {
                lastDuckTime = SystemClock.uptimeMillis()
            }
            current.checkThread()
            current.updatePlayWhenReady(1, false)
        }
        // The stopped player is held for 20 seconds before it is released.
        delay(20000L)
        player?.release()
        player = null
        playerId = null
    }

    fun post(event: SoundEvent) {
        scope.launch(Dispatchers.Main, block = DispatchTask(event, this, null, 13))
    }
}
