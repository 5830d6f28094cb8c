package unnamed

import android.content.Context
import android.content.Intent
import com.zenvevio.launcher.ClamshellApp
// FlowCollector2 is kotlinx's FlowCollector of any value (stubs/unnamed/ValueCollector.kt); this
// file names its member emit.
import unnamed.ValueCollector as FlowCollector2
// CompanionApp here is the RomM add-on's bridge (RomQueueBridge.isAppInstalled).
import unnamed.RomQueueBridge as CompanionApp
// PlaybackState here is the flag of a game playing (src/main/java/unnamed/alias/PlayingFlag.kt);
// the build's PlaybackState is a state of media playback.
import unnamed.alias.PlayingFlag as PlaybackState

/**
 * Flow collector shared by several callers; [kind] selects what [target] is
 * and how each emitted value is handled.
 */
class PlaybackStateTask : FlowCollector2 {
    /**
     * Selects the branch taken in emit: 0 to 9 each have their own case, 10 runs runRefresh, and
     * any other value hands the emitted value to a ResultHolder2.
     */
    val kind: Byte
    val target: Any?

    constructor(scope: TaskScope?, refresher: Refresher?) {
        // This constructor always uses kind 10 and ignores scope, so only runRefresh can use it.
        kind = 10
        target = refresher
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    suspend fun runRefresh() {
        val refresher = target as Refresher
        try {
            refresher.refresh()
        } catch (e: Throwable) {
            // Any Throwable from refresh ends the call quietly and is never rethrown.
            return
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // ClamshellApp.onCreate collects the game now playing with it.
            2 -> {
                val playing = value as Boolean
                // The local flag is updated even when the companion app is absent.
                PlaybackState.isPlaying = playing
                val app: Context = target as ClamshellApp
                if (CompanionApp.isAppInstalled(app)) {
                    // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the receiver while
                    // the companion package is stopped.
                    val intent = Intent("com.zenvevio.romm.action.PLAY_STATE")
                        .setClassName(
                            "com.zenvevio.romm",
                            "com.zenvevio.romm.download.PlayStateReceiver",
                        )
                        .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                        .putExtra("playing", playing)
                    // Only receivers holding this permission get it. runCatching keeps a failed
                    // send from ending collection.
                    runCatching { app.sendBroadcast(intent, "com.zenvevio.permission.INTEGRATION") }
                }
            }

            6 -> {
                // Fractions are truncated, so 2.9 selects index 2.
                val index = (value as Number).toInt()
                (target as HomeViewModel).selection.intValue = index
            }

            7 -> {
                (target as DownloadCoordinator).progress.floatValue = (value as Number).toFloat()
            }

            10 -> runRefresh()

            // The other kinds wait in PlaybackStateTask.2.kt.
            else -> throw UnsupportedOperationException("PlaybackStateTask kind $kind is not built")
        }
    }
}
