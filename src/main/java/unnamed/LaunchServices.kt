package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.util.WeakHashMap
import kotlinx.coroutines.flow.StateFlow

// The launch code (GameLauncher2, GameLauncher) reaches the container's launch services and the
// game's fields under these names.

/** The launch code's name for a row of the games table. */
typealias Game = GameEntity

val Game.platform: String get() = systemId

val Game.romPath: String get() = documentUri

val Game.playState: Int get() = playStatus

/** The display the game was set to start on, if any. */
val Game.preferredDisplay: DisplayRole? get() = displayRoleOf(launchDisplayOverride)

internal fun displayRoleOf(name: String?): DisplayRole? = ItemScope.entries.firstOrNull { it.name == name }

/** A game's play status as stored (0 none, 1 want to play, 2 in progress, 3 finished). */
enum class PlayStatus { NONE, WANT_TO_PLAY, IN_PROGRESS, FINISHED }

/** A pending "starting in n seconds" notice; dismissed when another launch starts. */
interface Dismissable {
    fun dismiss()
}

class LaunchCountdown {
    @Volatile
    var active: Dismissable? = null
}

/** The launch services one container owns, made on first use. */
class LaunchServicesHolder(val manager: LibraryManager) {
    val shellTasks = ShellTasks(manager.application)
    val displayRouter: DisplayRouter by lazy { DisplayRouter(manager.application) }
    val launchCountdown = LaunchCountdown()
    val emulatorResolver = EmulatorResolver(manager.application)
    val definitionsRepository = DefinitionsRepository(manager)
    val launcher = GameLauncher2(manager)

    /** The folder another app asked the home screen to open (OpenFolderActivity), until it is shown. */
    val openFolder = kotlinx.coroutines.flow.MutableStateFlow<Long?>(null)
}

private val holders = WeakHashMap<LibraryManager, LaunchServicesHolder>()

val LibraryManager.launchServices: LaunchServicesHolder
    get() = synchronized(holders) { holders.getOrPut(this) { LaunchServicesHolder(this) } }

val LibraryManager.displayTracker: PlaySessionTracker get() = playSessions

val LibraryManager.shellTasks: ShellTasks get() = launchServices.shellTasks

val LibraryManager.displayRouter: DisplayRouter get() = launchServices.displayRouter

val LibraryManager.launchCountdown: LaunchCountdown get() = launchServices.launchCountdown

val LibraryManager.emulatorResolver: EmulatorResolver get() = launchServices.emulatorResolver

val LibraryManager.definitionsRepository: DefinitionsRepository get() = launchServices.definitionsRepository

fun LibraryManager.launchService(): GameLauncher2 = launchServices.launcher

/** Back to the launcher: the game left in front is no longer the current one. */
fun LibraryManager.onReturnToLauncher() {
    playSessions.returnedToLauncher()
}

/**
 * Why the game cannot be launched now: its file is gone from the ROM folder (or the folder is
 * offline). Null when the file is there.
 */
fun LibraryManager.findLaunchProblem(game: Game): LaunchResult? =
    if (documentExists(application, Uri.parse(game.romPath))) null else LaunchBlocked(game.fileName)

internal fun documentExists(context: Context, uri: Uri): Boolean = try {
    context.contentResolver.query(
        uri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null,
    )?.use { it.moveToFirst() } ?: false
} catch (e: Exception) {
    false
}

/** What DisplayRouter publishes, under the names the launch code reads. */
@Suppress("UNCHECKED_CAST")
val DisplayRouter.displayState: StateFlow<DisplayState> get() = scope as StateFlow<DisplayState>

val DisplayRouter.currentLayout: StateFlow<DisplayState> get() = displayState

/** Why no emulator was found: the system names none, or none of the named ones is installed. */
fun GameLauncher2.missingEmulatorResult(definitions: Definitions, game: Game): LaunchResult {
    val named = definitions.platform(game.platform)?.emulatorIds().orEmpty().mapNotNull { definitions.emulator(it) }
    return if (named.isEmpty()) NoEmulator(game.platform) else EmulatorUnavailable(game.platform, named)
}

fun activityNameOf(app: LaunchTarget): String? = LaunchTarget.qualifyName(app)

val SystemDef.screenCount: Int get() = screens

val SystemDef.aspectRatio: Float? get() = aspect

/**
 * True when RetroArch answers its GET_STATUS network command on host:port (UDP) within timeoutMs:
 * the first commit's UdpStatusProbe.
 */
fun isPortReachable(host: String, port: Int, timeoutMs: Int): Boolean =
    (UdpStatusProbe(timeoutMs, host, port, null).create(null as ValueChannel?, null) as UdpStatusProbe)
        .invokeSuspend(UnitValue.INSTANCE) as Boolean

/** Sends RetroArch's QUIT network command to the local instance: QuitProbe kind 4. */
fun sendRetroArchQuit() {
    (QuitProbe(2, null, 4).create(null as Resumable?, null) as QuitProbe).invokeSuspend(UnitValue.INSTANCE)
}

// LaunchGameActivity's launch job (GameLauncher.launchRequest) names the container and the launch
// service's answers so:

typealias LauncherServices = LibraryManager

/** What a launch of the game would do (GameLauncher2.buildState). */
suspend fun GameLauncher2.checkLaunch(game: Game): LaunchReady = buildState(game)

/** The game is the one last started, so it is brought back rather than started again. */
val LaunchReady.alreadyRunning: Boolean get() = isRecent

/** Another game that launching this one would quit. */
val LaunchReady.runningSession: NowPlaying? get() = conflict

/** The display the launch picks by itself. */
val LaunchReady.defaultTarget: DisplayRole? get() = role

suspend fun GameLauncher2.resumeRunning(context: android.content.Context): Boolean = resumeLastSession(context)

suspend fun GameLauncher2.launch(context: android.content.Context, game: Game, role: DisplayRole?, force: Boolean): LaunchResult =
    startGame(context, game, role, force)

val LaunchRequest.allowSwitch: Boolean get() = confirmSwitch

val LaunchRequest.target: DisplayRole? get() = display

val Game.displayName: String get() = title

fun com.zenvevio.launcher.integration.LaunchGameActivity.finishWithResult(reason: String?, runningTitle: String?) =
    finishWithReason(reason, runningTitle)

/** The games of the library database, as the launch job reads them. */
class LaunchGames(val manager: LibraryManager) {
    suspend fun findGame(id: Long): Game? =
        DatabaseRunner.perform(manager.gameLibrary.database, true, false, DbBlockTask(id, 8)) as Game?
}

val LibraryManager.games: LaunchGames get() = LaunchGames(this)

val LibraryManager.gameDao: GameDao get() = gameLibrary.database.gameDao()

/** The folder of the home screen with that id (folders table), or null. */
suspend fun LibraryManager.findFolder(id: Long): FolderEntity? {
    @Suppress("UNCHECKED_CAST")
    val folders = DatabaseRunner.perform(gameLibrary.database, true, false, DaoDispatcher(0)) as List<FolderEntity>
    return folders.firstOrNull { it.folderId == id }
}

/** The launch display chosen for a system. */
val SystemPref.displayRole: DisplayRole? get() = displayRoleOf(launchDisplay)

/** Adds a session of [playTimeMs] to the game's play time and [sessions] to its session count. */
suspend fun GameDao.recordLaunch(id: Long, playTimeMs: Long, sessions: Int) {
    DatabaseRunner.perform(database, false, true) { db: Database ->
        val statement = db.prepare("UPDATE games SET playTimeMs = playTimeMs + ?, playSessions = playSessions + ? WHERE id = ?")
        try {
            statement.bindLong(1, playTimeMs)
            statement.bindLong(2, sessions.toLong())
            statement.bindLong(3, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Stores the game's play status. */
suspend fun GameDao.setStatus(id: Long, status: PlayStatus) {
    DatabaseRunner.perform(database, false, true) { db: Database ->
        val statement = db.prepare("UPDATE games SET playStatus = ? WHERE id = ?")
        try {
            statement.bindLong(1, status.ordinal.toLong())
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

// The settings the launch reads, under the launch code's names.

/** Launch with the device's shell access (moving and closing emulator tasks). */
val AppSettings.shellEnabled: Boolean get() = deviceAccess

/** How a game's screen is picked on two screens: SMART, TOP (stage) or BOTTOM (console). */
val AppSettings.displayMode: ScreenSource get() = launchScreenMode

/** Warn before a wide or two-screen game starts on the bottom screen. */
val AppSettings.consoleHintEnabled: Boolean get() = warnWideOnBottom
