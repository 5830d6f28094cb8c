package unnamed

import android.content.Context
import android.content.pm.LauncherApps
import android.graphics.Rect
import android.os.Process
import com.zenvevio.launcher.ui.companion.CompanionActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

// The names under which the home screen's game actions (AppLauncher: launch and openApp) reach the
// container's launch service, settings and displays. Missing from the first commit; written from
// AppLauncher's calls and pointed at what the tree has under other names.

/** A row of the games table, as AppLauncher names it. */
typealias GameRecord = GameEntity

/** The emulator the game is set to use, if any. */
val GameEntity.emulatorId: String? get() = emulatorOverride

/**
 * The game with [emulatorId] as its emulator. The request's argument has no column in the games
 * table (the launch intent is the emulator definition's template), so it is not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun GameEntity.Companion.copyWith(game: GameEntity, emulatorId: String?, argument: String?): GameEntity =
    game.copy(emulatorOverride = emulatorId)

/** A caller's continuation, as the decompiled suspending functions take it. */
typealias CallerContinuation = Continuation<Any?>

/** How a home-screen action asks AppLauncher.launch to start a game: an emulator override and an argument. */
class GameLaunchRequest(@JvmField val argument: String?, @JvmField val emulatorOverride: String?)

object SuspensionMarker {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object StateErrors {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// The launch service (GameLauncher2) under the planner's names, in the Java-facing form launch
// calls them in (a continuation passed, COROUTINE_SUSPENDED or the value returned).

typealias LaunchPlanner = GameLauncher2

/** What a launch would do (GameLauncher2.buildState's answer); its mode is the display it picks. */
typealias LaunchPlan = LaunchReady

val LaunchReady.mode: DisplayRole? get() = role

typealias LaunchOutcome = LaunchResult

fun LibraryManager.launchPlanner(): GameLauncher2 = launchService()

fun GameLauncher2.resolve(game: GameEntity, continuation: Continuation<Any?>): Any? =
    (suspend { buildState(game) }).startCoroutineUninterceptedOrReturn(continuation)

/** Null when the game can start; otherwise why not (the planner's prepare step). */
fun GameLauncher2.prepare(game: GameEntity, continuation: Continuation<Any?>): Any? =
    (suspend { resolveAndLaunch(game) }).startCoroutineUninterceptedOrReturn(continuation)

fun GameLauncher2.launch(context: Context, game: GameEntity, role: DisplayRole?, force: Boolean, continuation: Continuation<Any?>): Any? =
    (suspend { startGame(context, game, role, force) }).startCoroutineUninterceptedOrReturn(continuation)

/** The monitor of the game in front, reset before a launch; nothing in the first commit makes one. */
class ForegroundMonitor {
    fun reset() {}

    companion object {
        @JvmStatic
        var instance: ForegroundMonitor? = null
    }
}

object LaunchErrors {
    /** A failed launch's reason; null for the others (they need no error dialog). */
    fun describe(outcome: LaunchResult): String? = (outcome as? LaunchFailed)?.reason
}

/** The error dialogs of the container: the last error shown (title, text). */
class LauncherDialogs(val context: Context) {
    val error = MutableStateFlow<Pair<String, String>?>(null)

    fun showError(title: String, text: String) {
        error.value = title to text
    }
}

private val dialogHolders = java.util.WeakHashMap<LibraryManager, LauncherDialogs>()

fun LibraryManager.dialogs(): LauncherDialogs =
    synchronized(dialogHolders) { dialogHolders.getOrPut(this) { LauncherDialogs(application) } }

/** A value read when asked, where the code reads `state.value` of a holder. */
class SettingsReading(private val read: () -> Any?) {
    val value: Any? get() = read()
}

class StateHolder(@JvmField val state: SettingsReading)

/** An app's pinned shortcut (package, id), which openApp prefers to a plain start. */
class AppShortcut(@JvmField val packageName: String, @JvmField val id: String)

/** The app shortcuts openApp looks in; nothing in the first commit fills them (none). */
class AppShortcuts {
    val entries = StateHolder(SettingsReading { emptyList<AppShortcut>() })
}

val LibraryManager.shortcuts: AppShortcuts get() = AppShortcuts()

object DialogHelpers {
    /** Starts the shortcut through LauncherApps ($default form: [mask] marks the defaulted bounds). */
    @Suppress("UNUSED_PARAMETER")
    fun openShortcut(dialogs: LauncherDialogs, shortcut: AppShortcut, bounds: Rect?, mask: Int) {
        val apps = dialogs.context.getSystemService(LauncherApps::class.java) ?: return
        apps.startShortcut(shortcut.packageName, shortcut.id, bounds, null, Process.myUserHandle())
    }
}

// openApp's display choice: the companion display preference (prefer_companion), the companion
// flag (the dual-screen setting), the launch screen mode and the display router.

typealias DisplayPreferences = AppSettings

fun AppSettings.useSecondary(): Boolean = preferCompanion

typealias FrontendSettings = AppSettings

val AppSettings.companionEnabled: Boolean get() = dualScreenEnabled

val AppSettings.screenMode: ScreenSource? get() = launchScreenMode

typealias ScreenMode = ScreenSource

typealias CompanionState = CompanionActivity

class LauncherDisplays(private val manager: LibraryManager) {
    /** The settings held now, or the defaults before they load. */
    val preferences: Any get() = StateHolder(SettingsReading { manager.settingsState.store.flags.getValue() })

    fun resolveDisplay(role: DisplayRole): Int? = manager.displayRouter.displayIdForRole(role)
}

val LibraryManager.displays: LauncherDisplays get() = LauncherDisplays(this)

/** The settings held now (null before they load). */
val LibraryManager.frontend: StateHolder get() = StateHolder(SettingsReading { settingsState.value })

object DisplayTargets {
    /** The first role, the router's primary display (nothing tells which one the code means). */
    @JvmField
    val DEFAULT: DisplayRole = DisplayRole.STAGE
}

object ScreenModes {
    /** TOP is the stage, BOTTOM the console (as the launch service maps them); SMART the given default. */
    @Suppress("UNUSED_PARAMETER")
    fun toTarget(mode: ScreenSource, default: DisplayRole, game: Any?): DisplayRole = when (mode) {
        ScreenSource.TOP -> DisplayRole.STAGE
        ScreenSource.BOTTOM -> DisplayRole.CONSOLE
        ScreenSource.SMART -> default
    }
}

object Launchers {
    /** kotlinx's launch in its $default form (null context and start: the defaults). */
    @Suppress("UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(block = block)
}

val RouteState.entry: EmulatorDef get() = emulator

object AppInfos {
    fun mainActivity(app: LaunchTarget): String? = activityNameOf(app)
}

/**
 * Records an app openApp started (kind 0: through its launch intent, 1: its main activity): the
 * launch service's history of emulator packages started, on the default display (the lambda is
 * given no display; null is the history's default display).
 */
@Suppress("UNUSED_PARAMETER")
class LaunchRecordLambda(val launcher: AppLauncher, val target: RouteState, continuation: Any?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.container.launchService().launchHistory[target.app.packageName] = null
    }
}
