package unnamed

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import java.io.Serializable

class AppLauncher(val container: AppContainer) {

    companion object {
        @JvmStatic
        fun currentTarget(launcher: AppLauncher, game: GameRecord): LaunchTarget? {
            // Uses the settings value held right now, without loading. Returns null while that
            // value is unset.
            return launcher.targetFor(launcher.container.settings.current.state.value as SystemConfig?, game)
        }
    }

    /**
     * Two steps in order: insert a launch row, then link the returned id to the game.
     */
    fun recordLaunch(path: String, game: GameRecord, continuation: CallerContinuation): Any? {
        val frame: RecordLaunchFrame
        // A frame whose label has the top bit set is a resume of this same call, and clearing that
        // bit recovers the real label. Otherwise a new frame wraps the caller. The other
        // suspending methods here follow the same rule.
        if (continuation is RecordLaunchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RecordLaunchFrame(this, continuation)
        }
        var outcome = frame.result
        val label = frame.label
        val container = this.container
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        var record = game
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    CoroutineSupport.throwOnFailure(outcome)
                    return UnitValue.INSTANCE
                }
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            record = frame.game as GameRecord
            CoroutineSupport.throwOnFailure(outcome)
        } else {
            CoroutineSupport.throwOnFailure(outcome)
            val history = container.launchHistory
            frame.game = record
            frame.label = 1
            // The insert is passed 0 as the id, and its result is used as the new launch id.
            outcome = LaunchHistoryDao.insertLaunch(history, 0L, path, frame)
            if (outcome === suspended) {
                return suspended
            }
        }
        val launchId = (outcome as Number).toLong()
        val history = container.launchHistory
        val gameId = record.id
        // Cleared before the second suspension, because only the game id is needed from here on.
        frame.game = null
        frame.label = 2
        if (history.linkGame(launchId, gameId, frame) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Loads the settings, then returns an empty list when the game's system is not in that config.
     */
    fun emulatorsFor(game: GameRecord, continuation: CallerContinuation): Serializable? {
        val frame: EmulatorsFrame
        if (continuation is EmulatorsFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = EmulatorsFrame(this, continuation)
        }
        var outcome = frame.result
        val label = frame.label
        val container = this.container
        var record = game
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            record = frame.game as GameRecord
            CoroutineSupport.throwOnFailure(outcome)
        } else {
            CoroutineSupport.throwOnFailure(outcome)
            val settings = container.settings
            frame.game = record
            frame.label = 1
            outcome = settings.load(frame)
            val suspended = SuspensionMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        val config = outcome as SystemConfig
        val system = config.findSystem(record.systemId)
        if (system == null) {
            return EmptyEntries.INSTANCE
        }
        return container.emulators.candidatesFor(system, config)
    }

    /**
     * Sequence: copy the game with the request's emulator and argument, resolve a plan, prepare,
     * launch, then show an error dialog if the outcome has a description.
     */
    fun launch(context: Context, game: GameRecord, request: LaunchRequest, continuation: CallerContinuation): Any? {
        val frame: LaunchFrame
        if (continuation is LaunchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = LaunchFrame(this, continuation)
        }
        var outcome = frame.result
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val label = frame.label
        var caller = context
        lateinit var current: GameRecord
        lateinit var planner: LaunchPlanner
        lateinit var plan: LaunchPlan
        lateinit var target: GameRecord
        lateinit var launchContext: Context
        var stage: Int
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(outcome)
                val argument = request.argument
                val override = request.emulatorOverride
                // A null override keeps the game's own emulator. The argument is always taken from
                // the request.
                target = GameRecord.copyWith(game, if (override == null) game.emulatorId else override, argument)
                planner = container.launchPlanner()
                // Everything needed after a resume is saved in the frame before each suspension,
                // because locals are rebuilt from it.
                frame.context = caller
                frame.game = game
                frame.target = target
                frame.planner = planner
                frame.label = 1
                outcome = planner.resolve(target, frame)
                if (outcome === suspended) {
                    return suspended
                }
                current = game
                stage = 1
            }
            1 -> {
                planner = frame.planner as LaunchPlanner
                target = frame.target as GameRecord
                current = frame.game as GameRecord
                caller = frame.context as Context
                CoroutineSupport.throwOnFailure(outcome)
                stage = 1
            }
            2 -> {
                plan = frame.plan as LaunchPlan
                planner = frame.planner as LaunchPlanner
                target = frame.target as GameRecord
                current = frame.game as GameRecord
                launchContext = frame.context as Context
                CoroutineSupport.throwOnFailure(outcome)
                stage = 2
            }
            3 -> {
                current = frame.game as GameRecord
                CoroutineSupport.throwOnFailure(outcome)
                stage = 3
            }
            else -> {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 1) {
            plan = outcome as LaunchPlan
            frame.context = caller
            frame.game = current
            frame.target = target
            frame.planner = planner
            frame.plan = plan
            frame.label = 2
            outcome = planner.prepare(target, frame)
            if (outcome === suspended) {
                return suspended
            }
            launchContext = caller
            stage = 2
        }
        if (stage == 2) {
            // A null prepare result resets the foreground monitor, if one exists, before
            // launching.
            if (outcome == null) {
                val monitor = ForegroundMonitor.instance
                if (monitor != null) {
                    monitor.reset()
                }
            }
            val mode = plan.mode
            // Only `game` is kept, for the error title. The other slots are cleared before the
            // last suspension.
            frame.context = null
            frame.game = current
            frame.target = null
            frame.planner = null
            frame.plan = null
            frame.label = 3
            outcome = planner.launch(launchContext, target, mode, false, frame)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A null description means the launch needs no error dialog.
        val error = LaunchErrors.describe(outcome as LaunchOutcome)
        if (error != null) {
            container.dialogs().showError("Couldn't start " + current.title, error)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Tries, in order, a matching shortcut, the package's launch intent, then an explicit MAIN
     * intent to the main activity. Returns true at the first that starts, or false after showing
     * an error.
     */
    fun openApp(context: Context, target: LaunchTarget): Boolean {
        val app = target.app
        val packageName = app.packageName
        val container = this.container
        val scope = container.scope
        // Takes the first shortcut whose package name matches, or null if none does.
        val iterator = (container.shortcuts.entries.state.value as Iterable<*>).iterator()
        var found: Any?
        do {
            if (!iterator.hasNext()) {
                found = null
                break
            }
            found = iterator.next()
        } while (!(found as AppShortcut).packageName.equals(packageName))
        val shortcut = found as AppShortcut?
        if (shortcut != null) {
            DialogHelpers.openShortcut(container.dialogs(), shortcut, null, 6)
            return true
        }
        val displays = container.displays
        val frontend = container.frontend.state.value as FrontendSettings?
        val displayId: Number?
        // Prefer the companion screen when it is enabled and active.
        if (((displays.preferences as StateHolder).state.value as DisplayPreferences).useSecondary() && frontend != null && frontend.companionEnabled) {
            if (CompanionState.isActive()) {
                val screenMode = frontend.screenMode
                // A missing screen mode falls back to SMART.
                displayId = displays.resolveDisplay(
                    ScreenModes.toTarget(if (screenMode == null) ScreenMode.SMART else screenMode, DisplayTargets.DEFAULT, null)
                )
            } else {
                displayId = null
            }
        } else {
            displayId = null
        }
        val options = ActivityOptions.makeBasic()
        // With no display id, the options leave the display choice to the system.
        if (displayId != null) {
            options.setLaunchDisplayId(displayId.toInt())
        }
        val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addFlags(268435456)
            var started: Any?
            try {
                context.startActivity(launchIntentForPackage, options.toBundle())
                // The launch is recorded in the background only after startActivity returns
                // without throwing.
                Launchers.launch(scope, null, null, LaunchRecordLambda(this, target, null, 0.toByte()), 3)
                started = true
            } catch (e: Throwable) {
                // A thrown exception becomes a failure, which counts as false and moves on to the
                // next attempt.
                started = FailureResult(e)
            }
            val fallback = false
            if ((if (started is FailureResult) fallback else started) as Boolean) {
                return true
            }
        }
        // Reached when there is no launch intent or starting it threw.
        val activityName = AppInfos.mainActivity(app)
        if (activityName != null) {
            val intent = Intent("android.intent.action.MAIN").setComponent(ComponentName(packageName, activityName))
                .addFlags(268435456)
            var started: Any?
            try {
                context.startActivity(intent, options.toBundle())
                Launchers.launch(scope, null, null, LaunchRecordLambda(this, target, null, 1.toByte()), 3)
                started = true
            } catch (e: Throwable) {
                started = FailureResult(e)
            }
            val fallback = false
            if ((if (started is FailureResult) fallback else started) as Boolean) {
                return true
            }
        }
        container.dialogs().showError("Couldn't open " + target.entry.name, "Android refused to start this emulator.")
        return false
    }

    fun markRecent(game: GameRecord, continuation: CallerContinuation): Any? {
        val frame: RecentFrame
        if (continuation is RecentFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = RecentFrame(this, continuation)
        }
        val outcome = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineSupport.throwOnFailure(outcome)
        } else {
            CoroutineSupport.throwOnFailure(outcome)
            val sources = container.sources
            // The game's id, as a string, is the registration key.
            val key = game.id.toString()
            frame.label = 1
            val registered = sources.register(SourceType.GAME, key, MergePolicy.REPLACE, Origin.YOU, true, frame)
            val suspended = SuspensionMarker.COROUTINE_SUSPENDED
            if (registered === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    fun targetFor(config: SystemConfig?, game: GameRecord): LaunchTarget? {
        val none: String? = null
        if (config == null) {
            return null
        }
        val container = this.container
        // A game whose system has no link gets a null core, and the target is still built.
        val link = (container.systemLinks.state.value as Map<Any?, Any?>).get(game.systemId) as SystemLink?
        val core = if (link != null) link.core else none
        return container.targets.build(config, game, core)
    }

    fun updateLaunchArgument(game: GameRecord, argument: String?, continuation: CoroutineLambda): Any? {
        val games = container.games
        val id = game.id
        // Only the suspension marker is passed up. Any other result becomes Unit.
        var outcome = DatabaseCalls.runInDatabase(continuation, games.handle.db, false, true, GameUpdateLambda(argument, id, 1.toByte()))
        val unit = UnitValue.INSTANCE
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        if (outcome !== suspended) {
            outcome = unit
        }
        if (outcome !== suspended) {
            outcome = unit
        }
        if (outcome === suspended) {
            return outcome
        }
        return unit
    }

    fun updateLaunchMode(game: GameRecord, mode: LaunchMode?, continuation: CoroutineLambda): Any? {
        val games = container.games
        val id = game.id
        val handle = games.handle
        // The mode is stored by its enum name, or as null when no mode is given.
        val modeName = if (mode != null) mode.name else null
        var outcome = DatabaseCalls.runInDatabase(continuation, handle.db, false, true, GameUpdateLambda(modeName, id, 2.toByte()))
        val unit = UnitValue.INSTANCE
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        if (outcome !== suspended) {
            outcome = unit
        }
        if (outcome !== suspended) {
            outcome = unit
        }
        if (outcome === suspended) {
            return outcome
        }
        return unit
    }
}
