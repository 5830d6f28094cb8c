@file:JvmName("LibraryEmptyParts")

package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/*
 * What the library's empty state (LibraryUiKt.libraryEmptyState) reads, missing from the first
 * commit: written from its calls.
 */

/** The library's counts: its number of games. */
class LibraryStats(private val games: Int) {
    fun gameCount(): Int = games
}

/** The container's library counts (container.library.stats): null until the database has answered once. */
class LibraryStatsSource(entries: Flow<List<GameEntry>>, scope: CoroutineScope) {
    @JvmField
    val stats: StateFlow<LibraryStats?> = entries.map { LibraryStats(it.size) }.stateIn(scope, SharingStarted.Eagerly, null)
}

/** The library's sources as the empty state names them. */
object LibrarySources {
    /** The ROM folders the settings hold ("no ROM folder", "1 ROM folder", "2 ROM folders"), and RomM while it is on. */
    @JvmStatic
    fun describe(settings: AppSettings): String {
        val folders = settings.romRoots?.size ?: 0
        val roms = when (folders) {
            0 -> "no ROM folder"
            1 -> "1 ROM folder"
            else -> "$folders ROM folders"
        }
        return if (settings.rommEnabled) "$roms and RomM" else roms
    }
}

/** The home screen's texts (HomeWidgets). */
object HomeWidgets {
    /** The empty library's message: where it looked, and whether RomM answered. */
    @JvmStatic
    fun emptyLibraryText(sources: String, reachable: Boolean): String =
        "Looked in $sources." + if (reachable) " RomM is reachable." else ""

    // the home stage's full-screen content (LibraryUiKt.stageContent)

    /** Draws the stage's full-screen content while one shows (StageScreens); true then. */
    @JvmStatic
    fun fullscreenContent(flags: Int, composer: Composer, state: HomeState, modifier: ChainableOp): Boolean =
        StageScreens.fullscreenContent(flags, composer, state, modifier)
}

/**
 * The RomM probe (ContextProbe kind 0, the empty state's produceState producer): whether the RomM
 * account's server answers its heartbeat (RommApi.isBaseUrlReachable), false without an account.
 */
suspend fun probeRomm(context: Context, scope: ProduceStateScope<Boolean>) {
    scope.value = withContext(Dispatchers.IO) {
        Encoder.get(context).romSyncRepository().sessionFlow.value?.isBaseUrlReachable() ?: false
    }
}
