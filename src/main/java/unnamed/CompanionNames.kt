package unnamed

import com.zenvevio.launcher.ui.companion.CompanionActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

// The names under which the companion mode's code (GameLauncher's companion check,
// CompanionLauncher) reads the container's settings and play sessions.

/** The settings as the launch request reads them: a snapshot store of the container's settings. */
val StateFlow<AppSettings?>.store: SettingsSnapshots get() = SettingsSnapshots(this)

class SettingsSnapshots(private val state: StateFlow<AppSettings?>) {
    /** The flags: the settings held now. */
    val flags: SettingsSnapshots get() = this

    /** The settings held now, or the defaults before they load. */
    fun getValue(): AppSettings = state.value ?: AppSettings()
}

/**
 * The companion flag: the companion mode is the dual-screen mode (the dual-screen setting, which
 * also starts the companion from the home activity).
 */
fun AppSettings.companionEnabled(): Boolean = dualScreenEnabled

/** The preferences store the launch request reads preferCompanion from. */
val LibraryManager.preferences: SettingsExporter get() = settingsRepository

/** The stored settings as they change. */
val SettingsExporter.values: Flow<AppSettings> get() = settings

object FlowHelpers {
    /** The flow's first value. */
    @JvmStatic
    suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()
}

// The companion's display tracking (CompanionLauncher.runDisplayFlow) reads the play session
// tracker so: its first input is the displays that show Home, its second the game now playing
// (the order CompanionActivityContinuation takes them in).

val LibraryManager.tracker: PlaySessionTracker get() = playSessions

val PlaySessionTracker.primary: StateFlow<Map<Int, Boolean>> get() = foregroundDisplay

val PlaySessionTracker.secondary: StateFlow<NowPlaying?> get() = nowPlaying

/** Collects the flow that an R8-named call gave as mi1 (kotlinx's Flow). */
@Suppress("UNCHECKED_CAST")
suspend fun mi1.collect(collector: FlowCollector<Any?>) = ((this as Any) as Flow<Any?>).collect(collector)

/**
 * What the companion does with the states its flows give (kind 1: the display tracking's "nothing
 * plays and Home shows on this display": then the launcher has the display back and the companion
 * leaves it). Missing from the first commit; the leaving is filled.
 */
class CompanionStateCollector(private val activity: CompanionActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1 && value == true) activity.finish()
    }
}
