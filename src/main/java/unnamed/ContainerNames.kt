package unnamed

import android.util.Log
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/*
 * The names LibraryStartup and PollingSuspendLambda use for the container's services. They are
 * the same things as these LibraryManager members, which the rest of the code reaches by their
 * own names; these names point at them.
 */

/** The settings store (LibraryStartup, PollingSuspendLambda, ReadStateCoroutine). */
val LibraryManager.settingsStore: SettingsExporter get() = settingsRepository

/** The settings as they change. */
val SettingsExporter.source: Flow<AppSettings> get() = settings

/**
 * The settings flow mapped to the device tier (branch 0), as LibraryManager's tierState and
 * LibraryStartup step 1 read it: the first commit's SuspendFlowDispatcher, whose branch 0 collects
 * the source with LauncherTask kind 0 (container.mapDeviceTier of the settings' performanceTier).
 */
typealias ManagerFlowTransform = SuspendFlowDispatcher

/** LibraryManager's name for SuspendFlowDispatcher (ManagedFlow(settings, container, 0)). */
typealias ManagedFlow = SuspendFlowDispatcher

/** SuspendFlowDispatcher's name for LauncherTask (the same (owner, dependency, kind) collectors). */
typealias ForwardingCollector = LauncherTask

typealias LibrarySettings = AppSettings

/** Keys (ArtKind.key) of the art kinds that are off, so not fetched. */
@Suppress("UNCHECKED_CAST")
val AppSettings.disabledArtwork: Set<String> get() = scrapeKindsOff as Set<String>

typealias ArtworkKind = ArtKind

/** The console logo files: the logo cache client. */
val LibraryManager.files: ConsoleLogoCache get() = logoClient

/** The game library, whose per-system game counts decide which logos are wanted. */
val LibraryManager.artwork: GameLibrary get() = gameLibrary

/** Games per system id. */
val GameLibrary.countsByKind: Flow<Map<String, Int>> get() = countsBySystem

/** Loads the logos already on disk (warmUp); called with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun ConsoleLogoCache.awaitReady(continuation: Continuation<*>): Any? =
    suspend { warmUp() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * Downloads the missing logos of the given systems (fetchLogos); called with the caller's
 * continuation. A network failure is logged and leaves the logos missing (the next shortcut
 * refresh launches the download again) rather than ending the process from the container scope.
 */
@Suppress("UNCHECKED_CAST")
fun ConsoleLogoCache.download(consoleIds: Collection<Any?>, useMutatedLogos: Boolean, continuation: Continuation<*>): Any? =
    suspend {
        try {
            fetchLogos(consoleIds as Collection<String>, useMutatedLogos)
        } catch (e: IOException) {
            Log.w("ConsoleLogoCache", "logo download failed: $e")
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
