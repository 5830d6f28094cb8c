/*
 * Runs one launch request for LaunchGameActivity as a coroutine and finishes the activity with a
 * code: null on success or resume, otherwise "unknown_game", "switch_needed", "no_emulator" or
 * "failed". invoke starts launchRequest on the caller's continuation. launchRequest looks up the
 * game, asks the launch service whether it or another game is running, picks a display target with
 * help from launchRequestCompanionCheck, launches, and maps the result type to a code. Each
 * handled path finishes the activity exactly once and returns.
 */
package unnamed

import android.util.Log

import com.zenvevio.launcher.integration.LaunchGameActivity
import com.zenvevio.launcher.ui.companion.CompanionActivity

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The launch job of LaunchGameActivity (the merged lambda's case for it): launches the requested
 * game and finishes the activity with the outcome.
 */
class GameLauncher(
    val launcher: LibraryManager?,
    val request: LaunchRequest?,
    val activity: LaunchGameActivity?,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * The scope is unused. The fields are asserted non-null here, so an instance built with a null
     * launcher, request or activity throws NullPointerException when invoked.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { launchRequest(launcher!!, request!!, activity!!) }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun launchRequest(launcher: LauncherServices, request: LaunchRequest, activity: LaunchGameActivity) {
        val gameId = request.gameId
        val games = launcher.games
        val game = games.findGame(gameId)
        if (game == null) {
            Log.w("ClamshellDoor", "No game $gameId")
            activity.finishWithResult("unknown_game", null)
            return
        } else {
            val service = launcher.launchService()
            val check = service.checkLaunch(game)
            // The requested game is resumed rather than relaunched, and the activity finishes with
            // a null code just as on a fresh start.
            if (check.alreadyRunning) {
                val runningService = launcher.launchService()
                runningService.resumeRunning(activity)
                activity.finishWithResult(null, null)
                return
            }

            val session = check.runningSession
            if (session != null) {
                val runningGame = session.game
                // Quitting another game needs the caller's consent. Without allowSwitch the caller
                // gets "switch_needed" plus the running game's display name, so it can ask and
                // retry.
                if (!request.allowSwitch) {
                    Log.i("ClamshellDoor", "Launching ${game.id} would quit ${runningGame.id}; asking the caller first")
                    activity.finishWithResult("switch_needed", runningGame.displayName)
                    return
                }
            }

            val useRequested = launchRequestCompanionCheck(launcher)

            val requested = request.target
            var target: DisplayRole? = null
            // The requested target counts only when useRequested is true. Otherwise, or when no
            // target was requested, check.defaultTarget is used. For example, a request naming a
            // target while the companion is inactive still launches on defaultTarget.
            if (requested != null) {
                if (useRequested) {
                    target = requested
                }
                if (target == null) {
                    target = check.defaultTarget
                }
            } else {
                target = check.defaultTarget
            }

            val launchService = launcher.launchService()
            val result = launchService.launch(activity, game, target, false)

            // Two pairs of outcomes share a code: NoEmulator and EmulatorUnavailable both give
            // "no_emulator", and LaunchFailed and LaunchBlocked both give "failed". The reason or
            // missing item is only logged.
            when (result) {
                is LaunchStarted -> {
                    activity.finishWithResult(null, null)
                    return
                }
                is NoEmulator, is EmulatorUnavailable -> {
                    Log.w("ClamshellDoor", "No emulator for game ${game.id} (${game.title})")
                    activity.finishWithResult("no_emulator", null)
                    return
                }
                is LaunchFailed -> {
                    Log.w("ClamshellDoor", "Launch of game ${game.id} failed: ${result.reason}")
                    activity.finishWithResult("failed", null)
                    return
                }
                is LaunchBlocked -> {
                    Log.w("ClamshellDoor", "Launch of game ${game.id} blocked: missing or offline (${result.missingItem})")
                    activity.finishWithResult("failed", null)
                    return
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * Returns true only when the settings flags enable the companion, the first preferences value
     * has preferCompanion set, and CompanionActivity.isActive() is true. Preferences are read only
     * after the flag check passes.
     */
    suspend fun launchRequestCompanionCheck(launcher: LauncherServices): Boolean {
            val settings = launcher.settings
            var useRequested = false
            if (settings.store.flags.getValue().companionEnabled()) {
                val preferences = launcher.preferences
                val prefs = FlowHelpers.firstValue(preferences.values)
                val preferCompanion = prefs.preferCompanion
                if (preferCompanion) {
                    useRequested = CompanionActivity.isActive()
                }
            }

        return useRequested
    }
}
