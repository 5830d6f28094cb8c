/*
 * Holds three suspend members: toggling a game's home entry, showing the platform picker dialog,
 * and driving a seekable transition to a new target. applyStateDelta first resets the state to the
 * new target, then waits under the state's lock and frame or composition signals until the target
 * is applied. It then restarts the running animation from the current fraction and finally
 * finishes the seek.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import java.util.ArrayList

// The rest of GameLauncher: the cases of the merged class that belong to the home screen and to
// Compose's seekable transitions, built with those screens (launchRequest's companion check is
// built in GameLauncher.kt).
class GameLauncher {
    /**
     * Works as a toggle. If the entries under gameId already hold this game, that entry is cleared
     * by its own id through launcher.homeStore; otherwise the game is added under gameId through
     * the holder's services.
     */
    suspend fun relaunchFromHistory(
        gameId: Long,
        entries: EntriesState,
        launcher: LauncherServices,
        holder: LauncherHolder,
        game: Game
    ) {
        val result = entries.getValue()[gameId]?.firstOrNull { it.gameId == game.id }
        if (result != null) {
            launcher.homeStore.clearHome(result.id)
        } else {
            holder.services.homeStore.addGame(gameId, game.id)
        }
    }

    suspend fun listPlatforms(d: PlatformScreenModel) {
        val platforms: List<*> = (d.loadPlatforms() as List<*>)
        // The first load only decides whether the dialog shows the empty message; the options come
        // from a second load below.
        val message = if (platforms.isEmpty()) "No systems have games yet" else null
        val screen: PlatformScreenModel = d
        val title = "Platform folder"
        val pairs = d.loadPlatforms() as List<ValuePair>
        val options = ArrayList<MenuOption>(Iterables.sizeOrDefault(pairs, 10))
        val optionList: List<*> = options

        for (pair: ValuePair in pairs) {
            // Each pair holds the key first and the label second; the casts throw
            // ClassCastException if either is not a String.
            val key = pair.first as String
            val label = pair.second as String
            val option = MenuOption(label, null, false, ModelCallback(d, label, key, 20), 6)
            options.add(option)
        }

        // With no platforms, the dialog shows a single "OK" option instead of an empty list.
        val shown = if (options.isEmpty()) {
            val single = Lists.of(MenuOption("OK", null, false, ModelAction(d, 19), 6))
            single
        } else {
            optionList
        }
        val dialog = DialogModel(title, message, shown, 8, 0)
        screen.showDialog(dialog)
    }

    suspend fun applyStateDelta(transition: SeekTransition, target: Any, state: SeekableState) {
        val valueBefore = state.targetValue.getValue()
        // A new target cancels any running animation, resets the fraction and play time to zero,
        // and restores the old target as the current value before recording the new target.
        if (target != valueBefore) {
            state.cancelAnimation()
            state.setFraction(0.0F)
            transition.updateTarget(target)
            transition.setPlayTime(0L)
            state.updateCurrent(valueBefore)
            state.targetValue.setValue(target)
        }

        val lock = state.lock
        lock.lock()
        // The pending target is only read while the lock is held.
        val pending = try {
            state.pendingTarget
        } finally {
            lock.unlock(null)
        }
        // When the pending target does not match yet, the method suspends. With no frame seen yet
        // (lastFrameNanos still Long.MIN_VALUE) it awaits a frame; otherwise it awaits
        // composition. Either way it then waits for the target to be applied.
        if (target != pending) {
            if (state.lastFrameNanos == Long.MIN_VALUE) {
                val callback = state.frameCallback
                FrameClocks.clockOf(coroutineContext).awaitFrame(callback)
            } else {
                state.awaitComposition()
            }
            state.awaitTargetApplied()
        }

        val current = state.currentValue
        val valueAfter = current.getValue()
        val fraction = state.fraction
        // If the transition already shows the target, it returns without any of the finishing
        // steps below.
        if (valueAfter == target) {
            return
        }

        val progress = fraction.get()
        if (progress < 1.0F) {
            val running = state.currentAnimation
            if (running == null || running.spec != null) {
                val spec = running?.spec
                var velocity = SeekableState.defaultVelocity
                if (spec != null) {
                    val playTime = running!!.playTimeNanos
                    val startVector = running.startVector
                    val initialVelocity = running.initialVelocity
                    val seed = initialVelocity ?: velocity
                    // The new initial velocity comes from the running spec at its current play
                    // time, seeded by its own initial velocity or the default.
                    velocity = spec.velocityAt(playTime, startVector, SeekableState.targetVector, seed)
                } else if (running != null) {
                    val playTime = running.playTimeNanos
                    if (playTime != 0L) {
                        val duration = running.durationNanos
                        val nanos = if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration
                        val seconds = nanos / 1E09F
                        val nonPositive = seconds <= 0.0F
                        if (!nonPositive) {
                            val speed = 1.0F / seconds
                            velocity = FloatVector(speed)
                        }
                    }
                }
                // The running animation object is reused if there is one, cleared of its spec and
                // restarted from the current fraction.
                val animation = if (running == null) AnimationProgress() else running
                val startVector = animation.startVector
                animation.spec = null
                animation.finished = false
                val startFraction = fraction.get()
                animation.startFraction = startFraction
                val vectorValue = fraction.get()
                val vectorIndex = 0
                startVector.set(vectorValue, vectorIndex)
                val totalDuration = state.totalDurationNanos
                animation.durationNanos = totalDuration
                animation.playTimeNanos = 0L
                animation.initialVelocity = velocity
                val remaining = 1.0 - fraction.get()
                // Remaining time is the unplayed fraction of the total, rounded. For example,
                // fraction 0.25 with a 400,000,000 ns total leaves 300,000,000 ns.
                val remainingNanos = remaining * totalDuration
                animation.remainingNanos = Rounding.toNearestLong(remainingNanos)
                state.currentAnimation = animation
            }
        }

        // Finishing order: animate, set the current value to the target, reset the fraction, end
        // the transition, and only then finish the seek.
        state.animateToTarget()
        state.updateCurrent(target)
        state.setFraction(0.0F)
        transition.endTransition()
        state.finishSeek()
    }
}
