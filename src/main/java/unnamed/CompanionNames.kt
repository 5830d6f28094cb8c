package unnamed

import com.zenvevio.launcher.ui.companion.CompanionActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.LifecycleOwner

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

// The companion's overlay and cover flows (CompanionLauncher.runStateFlow/runOverlayFlow and
// runCoverFlow), missing from the first commit and written from those calls.

/** The container's store the overlay flow watches: the settings store. */
val LibraryManager.store: SettingsExporter get() = settingsRepository

/** The stored settings as they change (the overlay flow's first input). */
val SettingsExporter.changes: Flow<AppSettings> get() = settings

/** The companion's cover requests (the container's coverState, as Java reads it). */
fun LibraryManager.getCoverState(): CoverState = coverState

/**
 * What the overlay flow makes of its two inputs (kind 3: the settings and the companion's dim
 * flag): the overlay, dimmed or not. The settings input re-applies it when the settings change;
 * nothing tells what else it reads from them.
 */
class createHandler(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> second == true
        else -> second
    }
}

/**
 * The cover flow's step over the cover requests (kind 1: a request's target, null when cleared).
 * Other kinds are other files' mappings, not built; they hand the value on unchanged.
 */
class LiveDataHolder(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(if (kind == 1) (value as CoverEvent?)?.target else value)
        }
    }
}

/**
 * What the companion does with its overlay and cover flows: kind 1 applies the overlay to its
 * window (dimmed: screen brightness 0, the darkest; else -1, the system's, as TaggedLambda kind 12
 * does for any other activity, whose companion branch leaves the window to this flow); kind 2
 * holds the cover's target (null: no cover).
 */
class activityCallback(private val activity: CompanionActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val window = activity.window ?: return
                val attributes = window.attributes
                attributes.screenBrightness = if (value == true) 0.0f else -1.0f
                window.attributes = attributes
            }
            2 -> activity.cover.value = value
        }
    }
}

// The companion's return state (CompanionLaunchCoroutine, which the companion runs while CREATED),
// missing from the first commit and written from its calls: the launch requests of the launcher's
// view model combined with what each launch returned.

/** The launcher's view model under the companion's name for it: the home's, which launches games. */
typealias LauncherViewModel = HomeViewModel

/** What the view model's launches returned. */
class GameReturn(@JvmField val state: ReturnStateFlow)

/**
 * The results of the launches made since the companion began watching (the result the home holds
 * already belongs to an earlier launch, which an earlier companion saw).
 */
class ReturnStateFlow(private val home: StateFlow<HomeUiState>) : Flow<LaunchResult?> {
    override suspend fun collect(collector: FlowCollector<LaunchResult?>) =
        home.map { it.launchResult }.distinctUntilChanged().drop(1).collect(collector)
}

val LauncherViewModel.gameReturn: GameReturn get() = GameReturn(ReturnStateFlow(uiState))

/** The view model's launcher: its launch requests (what the launch result launcher yr1 also takes). */
class LaunchRequests(@JvmField val requests: Flow<LaunchRequest>)

val LauncherViewModel.launcher: LaunchRequests get() = LaunchRequests(launchRequests)

/** The return state's combine: the same kotlinx combineInternal as R8's ca.k. */
suspend fun combineLatest(
    collector: FlowCollector<Any?>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    flows: Array<out Flow<Any?>>,
) = CombineInternal.k(collector, arrayFactory, transform, flows)

/** The two-flow combine's transform step (R8's jj1). */
typealias CombineStep = jj1

/** The two-flow combine's array factory (R8's fl0.m). */
object ArrayFactories {
    @JvmField
    val EMPTY: () -> Array<Any?>? = fl0.m
}

/** Lifecycle's repeatOnLifecycle (R8's qi3.x). */
suspend fun repeatOnState(owner: LifecycleOwner, state: h73, block: suspend CoroutineScope.() -> Unit) =
    RepeatOnLifecycle.x(owner, state, block)

/** Lifecycle.State (R8's h73). */
typealias LifecycleState = h73

/**
 * What the return state makes of a launch result and the launch request behind it (kind 1): the
 * display the game was started on when the launch went through (0 for the default display), null
 * when it did not.
 */
class LaunchMapper(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(result: Any?, request: Any?): Any? = when (kind) {
        1 -> (result as? LaunchedOk)?.let { it.displayId ?: 0 }
        else -> result
    }
}

/**
 * What the companion does with its return state (kind 0): a launch that put the game on the
 * companion's own display takes the display, so the companion leaves it; when that game ends,
 * GameLauncher2.openLauncher returns through a new companion there (a session on a non-zero display).
 */
class CompanionCollector(private val activity: CompanionActivity, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0 && value == DisplayIds.getDisplayId(activity)) activity.finish()
    }
}
