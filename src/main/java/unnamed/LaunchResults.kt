package unnamed

import java.util.concurrent.atomic.AtomicLong

/** The outcome of a launch; the launch code calls it LaunchResult. */
interface LoadError

typealias LaunchResult = LoadError

/** The emulator was started for the game, on the given display (null: the default one). */
class LaunchStarted(@JvmField val target: RouteState, @JvmField val displayId: Int?) : LaunchResult

typealias LaunchedOk = LaunchStarted

/** The definitions name no emulator for the game's system. */
class NoEmulator(@JvmField val systemId: String) : LaunchResult

/** The system has emulators, but none of their apps is installed. */
class EmulatorUnavailable(@JvmField val systemId: String, @JvmField val emulators: List<EmulatorDef>) : LaunchResult

typealias LaunchFailed = FailedResult

val FailedResult.reason: String get() = message

/** The game's file is missing or offline. */
class LaunchBlocked(@JvmField val missingItem: String) : LaunchResult

/** Launch options that ask for the launch animation. */
typealias LaunchOverrides = LaunchAnimation

/** Numbers the play sessions of this process. */
object SessionCounter {
    @JvmField
    val value = AtomicLong(1L)
}

/** What a launch of the game would do, decided before it is started. */
class LaunchReady(
    @JvmField val game: Game,
    @JvmField val role: DisplayRole?,
    @JvmField val showConsoleHint: Boolean,
    @JvmField val canSpan: Boolean,
    @JvmField val conflict: NowPlaying?,
    @JvmField val sameEmulator: Boolean,
    @JvmField val isRecent: Boolean,
)
