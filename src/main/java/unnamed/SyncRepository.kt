package unnamed

// The DAO's names for what the build has under other names: Room's database, Room's
// DBUtil.performSuspending, the game-by-id read (DbBlockTask's stage 13, SELECT * FROM games WHERE
// id = ?), the scrape scope (scrape_request.scope) and a source's state (source_health.state).
import androidx.room.RoomDatabase as TransactionRunner
import unnamed.DatabaseRunner as DbRunner
import unnamed.DbBlockTask as IdStatement
import unnamed.ScrapeScope as SourceKind
import unnamed.SourceStatus as ThrottleState
// A job's state (scrape_request.state) and how a scrape treats what a game has (scrape_request.mode).
import unnamed.ScrapeState as JobState
import unnamed.ScrapeMode as MergeMode

/**
 * Database access for scrape data, with converters for enum columns stored as text.
 */
class SyncRepository(
    private val store: TransactionRunner,
) {
    companion object {
        // Unknown text is logged and mapped to null rather than thrown, so callers must handle
        // null for unrecognised stored values.
        fun parseSource(r: String): SourceKind? =
            when (r) {
                "SYSTEM" -> SourceKind.SYSTEM
                "GAME" -> SourceKind.GAME
                "CONSOLES" -> SourceKind.CONSOLES
                "LIBRARY" -> SourceKind.LIBRARY
                else -> {
                    Logger.error("Can't convert value to enum, unknown value: ${r}")
                    null
                }
            }

        // Exhaustive over ThrottleState, so a new constant fails to compile until it is given a
        // name here and in parseThrottle.
        fun serializeThrottle(e: ThrottleState): String =
            when (e) {
                ThrottleState.READY -> "READY"
                ThrottleState.SLOWED -> "SLOWED"
                ThrottleState.KEY -> "KEY"
                ThrottleState.DOWN -> "DOWN"
                ThrottleState.LIMIT -> "LIMIT"
            }

        fun parseThrottle(r: String): ThrottleState? =
            when (r) {
                "READY" -> ThrottleState.READY
                "SLOWED" -> ThrottleState.SLOWED
                "KEY" -> ThrottleState.KEY
                "DOWN" -> ThrottleState.DOWN
                "LIMIT" -> ThrottleState.LIMIT
                else -> {
                    Logger.error("Can't convert value to enum, unknown value: ${r}")
                    null
                }
            }
    }

    /**
     * Logs and returns null for unknown text, like the companion parsers.
     */
    fun parseJobState(r: String): JobState? =
        when (r) {
            "RUNNING" -> JobState.RUNNING
            "QUEUED" -> JobState.QUEUED
            "STOPPED" -> JobState.STOPPED
            "DONE" -> JobState.DONE
            else -> {
                Logger.error("Can't convert value to enum, unknown value: ${r}")
                null
            }
        }

    suspend fun findGame(id: Long) = DbRunner.perform(store, true, false, IdStatement(id, 13))

    fun parseMode(r: String): MergeMode? =
        when (r) {
            "REPLACE" -> MergeMode.REPLACE
            "REFRESH" -> MergeMode.REFRESH
            "MISSING" -> MergeMode.MISSING
            else -> {
                Logger.error("Can't convert value to enum, unknown value: ${r}")
                null
            }
        }
}
