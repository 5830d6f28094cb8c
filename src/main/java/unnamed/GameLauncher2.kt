/*
 * Starts games in their resolved emulator apps and keeps the display tracker's current and recent
 * sessions in step with what runs on which display. startGame checks for launch problems and
 * resolves the emulator, with any per-platform override. It then closes emulator processes that
 * conflict or were last used on another display, starts the intent, records play stats and
 * publishes a NowPlaying. The resume, move, relaunch and close paths reuse that tracker state.
 * They use shell task control when checkForeground reports the shell enabled and connected, and
 * otherwise fall back to ActivityManager and startActivity. launchHistory is shared by these paths
 * so a restart can be forced when an emulator moves to a different display.
 */
package unnamed

import android.app.ActivityManager
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import coil3.SingletonImageLoader
import com.zenvevio.launcher.MainActivity
import java.util.Collections
import kotlin.math.abs
import kotlin.math.ln
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * All collaborators come from services; the only state this class holds itself is launchHistory.
 */
class GameLauncher2(val services: LibraryManager) {
    // emulator package -> display it was last launched on
    val launchHistory: MutableMap<String, Int?> = Collections.synchronizedMap(HashMap<String, Int?>())

    /**
     * Suspends until the settings flow emits its first value, and is true only when the shell
     * setting is on and the shell task service reports it is connected.
     */
    suspend fun checkForeground(): Boolean {
        val settings = services.settingsRepository.settings.first()
        return settings.shellEnabled && services.shellTasks.connected.value
    }

    /**
     * Starts nothing: returns the blocking result from findLaunchProblem, null when an emulator
     * resolves for the game, or the missing-emulator result, using the same checks startGame makes
     * first.
     */
    suspend fun resolveAndLaunch(game: Game): LaunchResult? {
        val blocked = withContext(Dispatchers.IO) { services.findLaunchProblem(game) }
        if (blocked != null) return blocked
        val override = services.gameDao.getPlatformOverride(game.platform)
        val resolver = services.emulatorResolver
        val definitions = services.definitionsRepository.load()
        // A null override passes a null emulator id, leaving the choice entirely to the resolver.
        if (resolver.resolve(definitions, game, override?.emulatorId) != null) return null
        return missingEmulatorResult(definitions, game)
    }

    /**
     * Brings an existing session's app forward. With the shell available, a null displayId moves
     * the known task to front, and an explicit displayId asks the shell to move the package to
     * that display. If either fails, or there is no shell, it falls back to startActivity. Returns
     * false when the session has no package or startActivity throws.
     */
    suspend fun startTask(context: Context, info: NowPlaying, displayId: Int?): Boolean {
        val packageName = info.packageName ?: return false
        if (checkForeground()) {
            val shell = services.shellTasks
            if (displayId == null) {
                val taskId = shell.findTaskId(packageName)
                if (taskId != null) {
                    val activityManager = context.getSystemService(ActivityManager::class.java)
                    // Any exception from moveTaskToFront counts as failure and falls through to
                    // the intent path below.
                    if (activityManager != null &&
                        runCatching { activityManager.moveTaskToFront(taskId, 0) }.isSuccess
                    ) {
                        return true
                    }
                }
            } else if (shell.moveToDisplay(packageName, displayId)) {
                return true
            }
        }
        val packageManager = context.packageManager
        val activityName = info.activityName
        val name = if (activityName == null) null else ComponentName(packageName, activityName)
        // launchMode stays null when there is no activity name or the activity lookup throws.
        val launchMode = name?.let { runCatching { packageManager.getActivityInfo(it, 0).launchMode }.getOrNull() }
        // single-task activities are started by component so the existing task is reused
        val canReuseTask = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
        // Only sessions whose activity is not single-task or single-instance use the package's
        // launch intent; when that is null the explicit MAIN intent below is used instead.
        val packageIntent = if (!canReuseTask) packageManager.getLaunchIntentForPackage(packageName) else null
        val launchIntent = if (packageIntent != null) {
            packageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
        } else {
            // SINGLE_TOP with REORDER_TO_FRONT brings an existing activity forward rather than
            // stacking a new one; the intent targets the component when known, otherwise it is
            // restricted to the package.
            Intent(Intent.ACTION_MAIN)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
                .apply { if (name != null) component = name else setPackage(packageName) }
        }
        // Precedence is the explicit argument, then the session's recorded display, then 0; for
        // example a null argument with info.displayId 2 launches on display 2.
        val targetDisplayId = displayId ?: info.displayId ?: 0
        val options = ActivityOptions.makeBasic().setLaunchDisplayId(targetDisplayId)
        // Returns true only if startActivity did not throw.
        return runCatching { context.startActivity(launchIntent, options.toBundle()) }.isSuccess
    }

    /**
     * Sessions on a display listed in blockedDisplays are ignored, with a null display read as 0,
     * so the method returns false.
     */
    suspend fun resumeCurrent(context: Context): Boolean {
        val tracker = services.displayTracker
        val current = tracker.current.value
            ?.takeIf { (it.displayId ?: 0) !in tracker.blockedDisplays.value }
            ?: return false
        val packageName = current.packageName
        if (packageName != null) {
            // isActivityRunning is nullable, and only a definite false, seen while the shell is
            // up, skips startTask and starts the game over.
            if (!checkForeground() || services.shellTasks.isActivityRunning(packageName) != false) {
                return startTask(context, current, null)
            }
        }
        // Starts the game again without force, on the role matching its recorded display.
        return startGame(context, current.game, resolveDisplayMode(current), false) is LaunchedOk
    }

    /**
     * The first commit has no body for it (only its restart frame, DelegatingContinuation, which keeps
     * GameDetails, TransferSink and InputState), so it does nothing.
     */
    suspend fun launch(details: GameDetails?) {
    }

    /**
     * Drops the recent session from the tracker and closes its app; the tracker is cleared even
     * when the session has no package, in which case nothing is closed.
     */
    suspend fun relaunchRecent(context: Context) {
        val tracker = services.displayTracker
        val recent = tracker.recent.value ?: return
        val session = recent.nowPlaying
        tracker.clear()
        val packageName = session.packageName ?: return
        closeApp(context, packageName)
    }

    /**
     * Clears the tracker only when the shell is up and reports the recent app definitely not
     * running; an unknown (null) answer leaves it alone.
     */
    suspend fun clearCurrentIfIdle() {
        val tracker = services.displayTracker
        val recent = tracker.recent.value ?: return
        val packageName = recent.nowPlaying.packageName ?: return
        if (!checkForeground()) return
        if (services.shellTasks.isActivityRunning(packageName) == false) {
            tracker.clear()
        }
    }

    /**
     * Launch sequence: check for problems, resolve the emulator, decide whether its process must
     * be restarted, close any other emulator from a previous session, start the intent on the
     * role's display, then record stats, history and the new NowPlaying. Any failure result
     * returns before that bookkeeping.
     */
    suspend fun startGame(context: Context, game: Game, role: DisplayRole?, force: Boolean): LaunchResult {
        val blocked = withContext(Dispatchers.IO) { services.findLaunchProblem(game) }
        if (blocked != null) return blocked
        val definitions = services.definitionsRepository.load()
        val override = services.gameDao.getPlatformOverride(game.platform)
        val resolved = services.emulatorResolver.resolve(definitions, game, override?.emulatorId)
        val packageName = resolved?.app?.packageName
        // With no role, displayId is null, which reaches startLaunch and launchHistory unchanged.
        val displayId = if (role != null) services.displayRouter.displayIdForRole(role) else null
        val dualScreen = if (services.displayRouter.displayState.value.hasSecondDisplay()) {
            services.settingsRepository.settings.first().dualScreenEnabled
        } else {
            false
        }
        // When nothing is current, the recent session stands in, so a backgrounded emulator still
        // counts as running.
        val current = services.displayTracker.current.value ?: services.displayTracker.recent.value?.nowPlaying
        // another game is running in the same emulator
        val runningElsewhere = if (current != null && current.game.id != game.id) {
            val running = current.packageName
            // Blank or missing package names never count as the same emulator.
            if (running != null && !running.isBlank() && packageName != null && !packageName.isBlank()) {
                running == packageName
            } else {
                false
            }
        } else {
            false
        }
        // The copy is taken under the synchronized map's lock, so the checks below read one
        // consistent view.
        val history = synchronized(launchHistory) { launchHistory.toMap() }
        // Needs the shell; a null answer from isActivityRunning counts as not running.
        val alreadyRunning = when {
            packageName == null -> false
            !checkForeground() -> false
            else -> services.shellTasks.isActivityRunning(packageName) == true
        }
        // A restart is forced whenever the emulator is running for another game or already
        // running. Otherwise, with dual screen on, it restarts only when the package has a history
        // entry for a different display. For example, history maps the package to 2 and displayId
        // is null: 2 != 0, so restart. A package with no history entry never restarts here.
        val restart = if (!runningElsewhere && !alreadyRunning) {
            dualScreen && packageName != null && !packageName.isBlank() && history.containsKey(packageName) &&
                (history[packageName] ?: 0) != (displayId ?: 0)
        } else {
            true
        }
        if (restart && packageName != null) {
            // The recent session is dropped when it belongs to this emulator, so it does not
            // outlive the kill.
            if (services.displayTracker.recent.value?.nowPlaying?.packageName == packageName) {
                services.displayTracker.clear()
            }
            val closed = closeApp(context, packageName)
            // Waits longer after a confirmed stop (250 ms) than after an unconfirmed one (100 ms)
            // before starting again.
            delay(if (closed) 250L else 100L)
        }
        // Read again because the step above may have cleared it.
        val recent = services.displayTracker.recent.value
        if (recent != null) {
            val previous = recent.nowPlaying
            val previousPackage = previous.packageName
            // Only a different game in a different package is closed here; the same package was
            // already handled by the restart step.
            if (previous.game.id != game.id && previousPackage != null && previousPackage != packageName) {
                services.displayTracker.clear()
                closeApp(context, previousPackage)
            }
        }
        val countdown = services.launchCountdown
        // Dismisses any pending countdown so it cannot fire after this launch.
        countdown.active?.dismiss()
        countdown.active = null
        // Forced launches pass a default LaunchOverrides to startLaunch; normal ones pass null.
        val overrides = if (force) LaunchOverrides() else null
        val resolver = services.emulatorResolver
        val emulatorId = override?.emulatorId
        // The restart decision is passed to buildIntent.
        val freshStart = restart
        val target = resolver.resolve(definitions, game, emulatorId)
        // Inside run, each return@run yields a failure early; the block ends in LaunchedOk or a
        // FailedResult.
        val result: LaunchResult = run {
            if (target == null) return@run missingEmulatorResult(definitions, game)
            val spec = try {
                ActivityIntents.buildSpec(
                    target.emulator.template,
                    target.app,
                    EmulatorResolver.resolveArguments(context.contentResolver, game, target)
                )
            } catch (e: UnreadableFieldException) {
                // The message names the game field that could not be read for the emulator's
                // argument template.
                return@run FailedResult(
                    target,
                    target.emulator.name + " needs " + e.field + ", which couldn't be read for this game."
                )
            }
            try {
                // Only ActivityNotFoundException and SecurityException become FailedResult; any
                // other exception propagates to the caller.
                EmulatorResolver.startLaunch(context, ActivityIntents.buildIntent(spec, game.romPath, freshStart), displayId, overrides)
                LaunchedOk(target, displayId)
            } catch (e: ActivityNotFoundException) {
                FailedResult(
                    target,
                    target.emulator.name + " could not open this game. Check its version or update definitions."
                )
            } catch (e: SecurityException) {
                FailedResult(target, target.emulator.name + " refused the launch: " + e.message)
            }
        }
        // Stats, history and tracker updates happen only after a successful start.
        if (result !is LaunchedOk) return result
        val gameDao = services.gameDao
        gameDao.setLastPlayed(game.id, System.currentTimeMillis())
        gameDao.recordLaunch(game.id, 0L, 1)
        if (game.playState == 1) {
            gameDao.setStatus(game.id, PlayStatus.IN_PROGRESS)
        }
        val application = services.application
        // Both keys are notified so observers of the library and the recents list reload.
        ProviderNotifier.notifyChanged(application, "library")
        ProviderNotifier.notifyChanged(application, "recents")
        // Stores the display used, null when no role was given; the restart check reads it back
        // with null as 0.
        launchHistory[result.target.app.packageName] = displayId
        // The session spans screens only with a second display and dual screen on, and then when
        // the role is BOTH or the platform has at least two screens, an unknown platform counting
        // as one.
        val spansScreens = if (services.displayRouter.displayState.value.hasSecondDisplay() &&
            services.settingsRepository.settings.first().dualScreenEnabled
        ) {
            if (role != DisplayRole.BOTH) {
                (definitions.platform(game.platform)?.screenCount ?: 1) >= 2
            } else {
                true
            }
        } else {
            false
        }
        val app = result.target.app
        // Each launch takes the next number from SessionCounter, so every NowPlaying gets a
        // distinct session value.
        val nowPlaying = NowPlaying(
            game,
            result.target.displayName(),
            System.currentTimeMillis(),
            displayId,
            spansScreens,
            app.packageName,
            activityNameOf(app),
            SessionCounter.value.getAndIncrement()
        )
        services.displayTracker.setCurrent(nowPlaying)
        // The BOTH flag tells the tracker that both displays are taken by this session.
        services.displayTracker.updateDisplays(displayId, role == DisplayRole.BOTH)
        // free image memory while the game runs
        SingletonImageLoader.get(context).memoryCache?.let { cache ->
            cache.trimToSize(cache.maxSize / 3L)
        }
        return result
    }

    /**
     * Maps a recorded display back to its role. It returns null for a session without a display or
     * a display matching neither role, and STAGE is checked first, so it wins if both roles map to
     * one display.
     */
    fun resolveDisplayMode(uv: NowPlaying): DisplayRole? {
        val router = services.displayRouter
        val displayId = uv.displayId ?: return null
        router.displayIdForRole(DisplayRole.STAGE)?.let { if (displayId == it) return DisplayRole.STAGE }
        router.displayIdForRole(DisplayRole.CONSOLE)?.let { if (displayId == it) return DisplayRole.CONSOLE }
        return null
    }

    /**
     * Moves a session to an explicit display; history and tracker are updated only after startTask
     * succeeds.
     */
    suspend fun launchOnDisplay(context: Context, uv: NowPlaying, displayId: Int): Boolean {
        val tracker = services.displayTracker
        val moved = uv.copy(displayId = displayId)
        // Passing the display explicitly makes startTask use the shell's moveToDisplay path when
        // the shell is up.
        if (!startTask(context, moved, displayId)) return false
        val packageName = moved.packageName
        if (packageName != null) {
            launchHistory[packageName] = displayId
        }
        tracker.setCurrent(moved)
        tracker.updateDisplays(displayId, moved.spanned)
        return true
    }

    /**
     * Computes the pre-launch state (display role, hint, spanning, conflicting session) without
     * starting or closing anything.
     */
    suspend fun buildState(game: Game): LaunchReady {
        val tracker = services.displayTracker
        val router = services.displayRouter
        val settings = services.settingsRepository.settings.first()
        val definitions = services.definitionsRepository.load()
        val platform = definitions.platform(game.platform)
        val override = services.gameDao.getPlatformOverride(game.platform)
        // The role is null when the platform is unknown or the layout lacks either a stage or
        // console display.
        val role: DisplayRole? = if (platform != null) {
            val overrideRole = override?.displayRole
            val mode = settings.displayMode
            val layout = router.currentLayout.value
            val stage = layout.stageDisplay
            val console = layout.consoleDisplay
            if (stage != null && console != null) {
                val preferred = game.preferredDisplay
                val stageAspect = stage.aspectRatio()
                val consoleAspect = console.aspectRatio()
                when (mode) {
                    // In SMART mode precedence runs: the game's preferred display, then the
                    // platform override's role, then BOTH for multi-screen platforms, then the
                    // aspect comparison.
                    ScreenSource.SMART -> preferred ?: overrideRole ?: if (platform.screenCount >= 2) {
                        DisplayRole.BOTH
                    } else {
                        // Example: aspect 1.5, console 1.333, stage 1.778 gives |ln 1.125| ≈ 0.118
                        // against |ln 0.844| ≈ 0.170, so CONSOLE; using log ratios makes twice as
                        // wide and twice as narrow equally far. A null aspect picks STAGE.
                        val aspect = platform.aspectRatio
                        // pick the screen whose shape is closest to the platform's
                        if (aspect != null && abs(ln(aspect / consoleAspect)) < abs(ln(aspect / stageAspect))) {
                            DisplayRole.CONSOLE
                        } else {
                            DisplayRole.STAGE
                        }
                    }
                    ScreenSource.TOP -> DisplayRole.STAGE
                    ScreenSource.BOTTOM -> DisplayRole.CONSOLE
                }
            } else {
                null
            }
        } else {
            null
        }
        // When the game's own preference chose the screen in SMART mode, the hint is suppressed.
        val smartWithPreferred = settings.displayMode == ScreenSource.SMART && game.preferredDisplay != null
        // The hint needs the CONSOLE role, a multi-screen platform or an aspect of at least 1.6 (a
        // null aspect reads as 0 and fails), and the hint setting on.
        val showConsoleHint = platform != null && role == DisplayRole.CONSOLE &&
            (platform.screenCount >= 2 || (platform.aspectRatio ?: 0.0f) >= 1.6f) &&
            settings.consoleHintEnabled && !smartWithPreferred
        // Applies the same conditions startGame uses for spansScreens.
        val canSpan = router.displayState.value.hasSecondDisplay() && settings.dualScreenEnabled &&
            (role == DisplayRole.BOTH || (platform?.screenCount ?: 1) >= 2)
        val recent = tracker.recent.value
        val current = tracker.current.value
        val target = services.emulatorResolver.resolve(definitions, game, override?.emulatorId)
        val gameId = game.id
        val packageName = target?.app?.packageName
        // A current session of another game conflicts only if it uses the same emulator package.
        // With nothing current, any recent session of another game conflicts whatever its package.
        val conflict: NowPlaying? = if (current != null) {
            if (current.game.id != gameId) {
                val running = current.packageName
                if (running != null && !running.isBlank() && packageName != null && !packageName.isBlank() &&
                    running == packageName
                ) {
                    current
                } else {
                    null
                }
            } else {
                null
            }
        } else if (recent != null) {
            recent.nowPlaying.takeIf { it.game.id != gameId }
        } else {
            null
        }
        // True when the recent session is this same game.
        val isRecent = recent != null && recent.nowPlaying.game.id == gameId
        // Always true for a conflict taken from the current session, since it required a package
        // match. For one taken from recent sessions it depends on the package comparison.
        val sameEmulator = if (conflict != null) {
            val running = conflict.packageName
            if (running != null && !running.isBlank() && packageName != null && !packageName.isBlank()) {
                running == packageName
            } else {
                false
            }
        } else {
            false
        }
        return LaunchReady(game, role, showConsoleHint, canSpan, conflict, sameEmulator, isRecent)
    }

    /**
     * Without a recent session this defers to resumeCurrent. If the recent app may still be
     * running, its task is brought back and the session made current again. Otherwise the tracker
     * is cleared and the game is started fresh.
     */
    suspend fun resumeLastSession(context: Context): Boolean {
        val tracker = services.displayTracker
        val recent = tracker.recent.value ?: return resumeCurrent(context)
        val session = recent.nowPlaying
        val packageName = session.packageName
        if (packageName != null) {
            if (!checkForeground() || services.shellTasks.isActivityRunning(packageName) != false) {
                // The tracker is left unchanged when startTask fails.
                if (!startTask(context, session, null)) return false
                tracker.setCurrent(session)
                tracker.updateDisplays(session.displayId, session.spanned)
                return true
            }
        }
        tracker.clear()
        return startGame(context, session.game, resolveDisplayMode(session), false) is LaunchedOk
    }

    /**
     * After a 600 ms pause, asks the shell whether the recent session's app is the resumed
     * activity. The session is made current again only if it is, and only if the same recent
     * object is still in the tracker.
     */
    suspend fun waitForResumed(displayId: Int) {
        val tracker = services.displayTracker
        val recent = tracker.recent.value ?: return
        val session = recent.nowPlaying
        // A null session display counts as 0, so it only matches a displayId of 0.
        if ((session.displayId ?: 0) != displayId) return
        val packageName = session.packageName ?: return
        if (!checkForeground()) return
        delay(600L)
        // Identity comparison: a session replaced or cleared during the delay stops the check.
        if (tracker.recent.value !== recent) return
        val shell = services.shellTasks
        // The package must match packageNamePattern before it is spliced into the shell command;
        // otherwise no command runs and resumed stays null.
        val resumed = if (ShellTasks.packageNamePattern.matches(packageName) && shell.connected.value) {
            // grep -q succeeds only when a Resumed line contains the package followed by a slash.
            shell.runCommand("dumpsys activity activities | grep -E '^ *Resumed: ' | grep -qF ' " + packageName + "/'")
        } else {
            null
        }
        if (resumed == true && tracker.recent.value === recent) {
            tracker.setCurrent(session)
            tracker.updateDisplays(session.displayId, session.spanned)
        }
    }

    /**
     * Returns true when the app's quit was confirmed or a shell force-stop succeeded. It returns
     * false when only killBackgroundProcesses was attempted, even if that worked.
     */
    suspend fun closeApp(context: Context, packageName: String): Boolean {
        val shell = services.shellTasks
        if (packageName == "com.retroarch" || packageName.startsWith("com.retroarch.")) {
            // RetroArch listens for network commands; ask it to quit first
            val listening = withContext(Dispatchers.IO) { isPortReachable("127.0.0.1", QuitProbe.commandPort, 300) }
            if (listening) {
                withContext(Dispatchers.IO) { sendRetroArchQuit() }
                // Without the shell there is no way to confirm the exit, so the method waits 300
                // ms and reports success.
                if (!checkForeground()) {
                    delay(300L)
                    return true
                }
                // Polls every 100 ms for up to 3 s; if the app is still running or unknown at the
                // deadline, it falls through to force-stop.
                val deadline = System.currentTimeMillis() + 3000L
                while (System.currentTimeMillis() < deadline) {
                    if (shell.isActivityRunning(packageName) == false) return true
                    delay(100L)
                }
            }
        }
        var stopped = false
        if (checkForeground()) {
            // The package is checked against packageNamePattern before being spliced into the
            // shell command; a non-matching name is never force-stopped.
            val forceStopped = if (ShellTasks.packageNamePattern.matches(packageName)) {
                shell.runCommand("am force-stop " + packageName)
            } else {
                false
            }
            if (forceStopped) stopped = true
        }
        if (!stopped) {
            // Any exception from killBackgroundProcesses is swallowed and the result stays false.
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (am != null) {
                try {
                    am.killBackgroundProcesses(packageName)
                } catch (e: Throwable) {
                }
            }
        }
        return stopped
    }

    /**
     * Returns false when nothing is current. A session on a non-zero display returns through the
     * router's companion start; one on display 0 or with no display starts MainActivity on display
     * 0.
     */
    fun openLauncher(context: Context): Boolean {
        val current = services.displayTracker.current.value ?: return false
        // onReturnToLauncher runs before either path, whether or not the start below succeeds.
        services.onReturnToLauncher()
        if ((current.displayId ?: 0) != 0) return services.displayRouter.startCompanion(context)
        val intent = Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val options = ActivityOptions.makeBasic().setLaunchDisplayId(0)
        return runCatching { context.startActivity(intent, options.toBundle()) }.isSuccess
    }
}
