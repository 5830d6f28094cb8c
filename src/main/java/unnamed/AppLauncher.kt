/*
 * Starts games and standalone apps on Android. launch is a suspendable routine written as a
 * resumable state machine. It builds a launch record for the game from the request's emulator
 * override and argument. It then asks the container's LaunchPlanner to resolve a plan, prepare the
 * target and launch it, and reports any failure through the container's dialogs. Between steps it
 * parks its locals in a LaunchFrame and returns the suspension marker, so a later resume re-enters
 * at the saved label. openApp is synchronous: it tries a matching shortcut, then the package's
 * launch intent, then an explicit main-activity intent, and shows an error when none of them
 * starts.
 */
package unnamed

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import unnamed.GameLaunchRequest as LaunchRequest
import unnamed.RouteState as LaunchTarget

class AppLauncher(val container: AppContainer) {

    /**
     * Steps run in a fixed order: resolve, prepare, launch. Before each call that can suspend, the
     * frame gets exactly the locals the remaining steps read. The result is the suspension marker
     * while the planner is pending, otherwise Unit.
     */
    fun launch(context: Context, game: GameRecord, request: LaunchRequest, continuation: CallerContinuation): Any? {
        val frame: LaunchFrame
        // A frame whose label has the sign bit set is a resume of this same call, so the bit is
        // cleared and the frame is reused. Any other continuation is a first entry and gets a
        // fresh frame that wraps it as the caller.
        if (continuation is LaunchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = LaunchFrame(this, continuation)
        }
        // On resume, outcome holds the value or failure delivered to the frame. The throwOnFailure
        // call in each branch rethrows a failure before the value is used.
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
                // Example: with emulatorOverride null the copy keeps game.emulatorId; with an
                // override the copy uses the override instead. In both cases the copy takes the
                // request's argument.
                target = GameRecord.copyWith(game, if (override == null) game.emulatorId else override, argument)
                planner = container.launchPlanner()
                // These are saved before resolve so that, if resolve suspends, label 1 can restore
                // caller, game, target and planner.
                frame.context = caller
                frame.game = game
                frame.target = target
                frame.planner = planner
                frame.label = 1
                outcome = planner.resolve(target, frame)
                if (outcome === suspended) {
                    return suspended
                }
                // When resolve completes without suspending, control falls through with the plan
                // already in outcome, which is the same shape as a label-1 resume.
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
        // Stage 1 consumes the resolved plan. The plan is also stored in the frame because the
        // launch step still reads plan.mode after prepare may suspend.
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
            // A null result from prepare resets the foreground monitor before launching, but only
            // when a monitor instance exists.
            if (outcome == null) {
                val monitor = ForegroundMonitor.instance
                if (monitor != null) {
                    monitor.reset()
                }
            }
            val mode = plan.mode
            // Only game stays in the frame for the last step, because afterwards just its title is
            // read for the error message. The other slots are cleared.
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
        // describe returns null for an outcome it treats as success, and then no dialog is shown.
        val error = LaunchErrors.describe(outcome as LaunchOutcome)
        if (error != null) {
            container.dialogs().showError("Couldn't start " + current.title, error)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Returns true once a shortcut was opened or an activity was started. Returns false after
     * showing the error dialog.
     */
    fun openApp(context: Context, target: LaunchTarget): Boolean {
        val app = target.app
        val packageName = app.packageName
        val container = this.container
        val scope = container.scope
        // Linear search of the current shortcut list for the first entry whose packageName equals
        // the app's. found is left null when nothing matches or the list is empty.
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
                // A missing screen mode falls back to ScreenMode.SMART before the display is
                // resolved. When displayId stays null, no launch display is set on the options.
                val screenMode = frontend.screenMode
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
        if (displayId != null) {
            options.setLaunchDisplayId(displayId.toInt())
        }
        // First attempt uses the package's launch intent. The try covers both startActivity and
        // starting the launch-record coroutine. A throw from either becomes a FailureResult, which
        // reads as false and drops through to the next attempt.
        val launchIntentForPackage = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntentForPackage != null) {
            launchIntentForPackage.addFlags(268435456)
            var started: Any?
            try {
                context.startActivity(launchIntentForPackage, options.toBundle())
                // The launch is recorded in the container's scope only after startActivity
                // returned without throwing. LaunchRecordLambda gets byte 0 here and byte 1 in the
                // main-activity path.
                Launchers.launch(scope, null, null, LaunchRecordLambda(this, target, null, 0.toByte()), 3)
                started = true
            } catch (e: Throwable) {
                started = FailureResult(e)
            }
            val fallback = false
            if ((if (started is FailureResult) fallback else started) as Boolean) {
                return true
            }
        }
        // Second attempt, used when there is no launch intent or starting it threw. It sends an
        // explicit MAIN intent to the app's main activity, with the same display options.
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
        // Reached when neither intent exists or both starts threw.
        container.dialogs().showError("Couldn't open " + target.entry.name, "Android refused to start this emulator.")
        return false
    }

    /** The first commit has no body for it (only its restart frame, SuspendStep), so it does nothing. */
    suspend fun awaitDelay(first: Any?, second: Any?) {
    }
}
