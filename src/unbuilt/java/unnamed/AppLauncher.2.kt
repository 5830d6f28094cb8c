// Piece of AppLauncher.kt (built): the members no built code reaches and whose types are missing
// from the first commit (SystemConfig, SystemLink, LaunchHistoryDao, the EmulatorsFrame,
// RecentFrame and RecordLaunchFrame continuation frames, SourceType/MergePolicy/Origin, the
// container's settings.current/load, launchHistory, emulators, sources, systemLinks, targets,
// games.handle, DatabaseCalls, GameUpdateLambda, LaunchMode, CoroutineLambda). They stay here,
// in the class's order, until a caller needs them.
package unnamed

import java.io.Serializable

/**
 * Every member here reaches settings, launch history, emulators, sources, system links, targets
 * and games through this container; the class holds no other state.
 */
class AppLauncher(val container: AppContainer) {

    companion object {
        @JvmStatic
        fun currentTarget(launcher: AppLauncher, game: GameRecord): LaunchTarget? {
            // Reads the current settings state as a nullable SystemConfig and hands it to
            // targetFor, so a settings state that is still null gives a null target.
            return launcher.targetFor(launcher.container.settings.current.state.value as SystemConfig?, game)
        }
    }

    /**
     * Runs in steps kept in frame.label. Step 0 inserts a launch row for path, step 1 links the
     * returned id to the game, and step 2 finishes. A suspension marker is passed straight back to
     * the caller, which re-enters with the same frame.
     */
    fun recordLaunch(path: String, game: GameRecord, continuation: CallerContinuation): Any? {
        val frame: RecordLaunchFrame
        // This method's own frame with the top bit of label set marks a re-entry. The bit is
        // cleared, so 0x80000001 becomes step 1, and the frame is reused; any other continuation
        // gets a fresh frame at step 0.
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
            // The game is stored in the frame before the insert, since locals do not survive a
            // suspension; step 1 reads it back from there.
            frame.game = record
            frame.label = 1
            outcome = LaunchHistoryDao.insertLaunch(history, 0L, path, frame)
            if (outcome === suspended) {
                return suspended
            }
        }
        // Whether the insert returned at once or through a resume, its result arrives here as a
        // Number and is taken as the launch id.
        val launchId = (outcome as Number).toLong()
        val history = container.launchHistory
        val gameId = record.id
        // No later step reads the game, so the frame drops it before the link call.
        frame.game = null
        frame.label = 2
        if (history.linkGame(launchId, gameId, frame) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Loads the settings, keeping the game in the frame across a suspension, then finds the game's
     * system in them and returns that system's emulator candidates. An unmatched system id gives
     * an empty result.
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
     * Registers the game's id, as text, as a GAME source with REPLACE and YOU. After a suspension
     * only the label is needed, because the registration's result is not used.
     */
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

    /**
     * With no config there is no target. Otherwise the game's system id picks a SystemLink from
     * the current links map, and its core, or null without a link, goes to targets.build.
     */
    fun targetFor(config: SystemConfig?, game: GameRecord): LaunchTarget? {
        val none: String? = null
        if (config == null) {
            return null
        }
        val container = this.container
        val link = (container.systemLinks.state.value as Map<Any?, Any?>).get(game.systemId) as SystemLink?
        val core = if (link != null) link.core else none
        return container.targets.build(config, game, core)
    }

    /**
     * Runs a GameUpdateLambda built from the argument, the game id and the byte 1 through
     * DatabaseCalls.runInDatabase. The suspension marker is returned as is, and any other result
     * becomes Unit.
     */
    fun updateLaunchArgument(game: GameRecord, argument: String?, continuation: CoroutineLambda): Any? {
        val games = container.games
        val id = game.id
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

    /**
     * Follows the same path as updateLaunchArgument, but with the byte 2 and the mode's name, or
     * null when mode is null.
     */
    fun updateLaunchMode(game: GameRecord, mode: LaunchMode?, continuation: CoroutineLambda): Any? {
        val games = container.games
        val id = game.id
        val handle = games.handle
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
