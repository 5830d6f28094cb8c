/*
 * Runs one of several suspend routines, picked by `kind` each time the object is invoked as a
 * suspend function. Each branch casts `state`, `arg` and sometimes `input` to the types it needs,
 * so a kind paired with values of other types fails with a ClassCastException. The branches drive
 * blinking, splash timing, pulse and press animations, storage writes, pinning, setup and a
 * counted relay. Most branches end in the shared `Unit` return; the storage branch returns the
 * writer's result, and a few return early.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.animation.core.tween
import androidx.core.content.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// One suspend block per kind; `state` and `arg` hold the values captured by each block.
class SheetLaunchBlock(
    @JvmField val kind: Byte,
    @JvmField val state: Any? = null,
    @JvmField val arg: Any? = null,
) : suspend (Any?) -> Any? {

    /**
     * Only kinds 6, 7 and 13 read `input`; every other branch ignores it.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                awaitFrame(FrameAction(3))
                // With no observable flow the branch returns at once and nothing is collected.
                val flow = (state as StateOwner).observed() ?: return Unit
                // Suspends until the flow completes or the caller is cancelled.
                flow.collect(StateCollector(arg as StateSink, 0))
            }
            // Blinks the alpha every 500 ms while enabled; otherwise keeps it visible until cancelled.
            1 -> {
                val blink = arg as BlinkState
                (state as Job?)?.cancelAndJoin()
                try {
                    blink.alpha.set(1.0f)
                    if (!blink.enabled) {
                        // Never returns normally, so a disabled blink stays at 1 until
                        // cancellation, when the `finally` hides it.
                        awaitCancellation()
                    }
                    // After a first visible half-second, the loop alternates 500 ms hidden and 500
                    // ms shown, a 1000 ms period.
                    delay(500L)
                    while (true) {
                        blink.alpha.set(0.0f)
                        delay(500L)
                        blink.alpha.set(1.0f)
                        delay(500L)
                    }
                } finally {
                    // Runs on cancellation too, so the value always ends hidden.
                    blink.alpha.set(0.0f)
                }
            }
            2 -> {
                val update = arg as UpdateRequest
                val store = state as BackingStore
                // The branch's result is whatever the writer's lock returns for the write task.
                return when (val current = store.cache.current()) {
                    is CachedData -> store.writer().lock(
                        WriteTask(store, update.callerContext, update.transform, null)
                    )
                    is ReadFailure, is Uninitialized -> {
                        // Compared by identity, so initialization happens only when the cached
                        // state is the exact instance this request last saw; otherwise the newer
                        // failure's cause is thrown.
                        if (current !== update.lastState) {
                            throw (current as ReadFailure).cause
                        }
                        // Initialization comes before the write so the write task runs against
                        // loaded data.
                        store.initialize()
                        store.writer().lock(WriteTask(store, update.callerContext, update.transform, null))
                    }
                    is Closed -> throw current.cause
                    is IllegalCacheState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            3 -> {
                (state as AppController).prepare()
                // `prepare` runs on the caller's dispatcher first; the IO task then runs and this
                // call suspends until it finishes.
                withContext(Dispatchers.IO, ContextTask(arg as Context, null, 1))
            }
            4 -> {
                val viewModel = arg as LibraryViewModel
                // Each request type yields whether something new was pinned, which picks the
                // message at the end.
                val pinned = when (val request = state as PinRequest) {
                    is FolderPin -> {
                        val folder = request.folder
                        // The Genres folder itself can't be pinned.
                        if (folder.id == -53L) {
                            viewModel.showMessage("Pin one genre from inside Genres")
                            return Unit
                        }
                        viewModel.pinFolder(folder)
                    }
                    is ItemPin -> if (request.homeEntry != null) {
                        // An item that already has a home entry counts as not pinned and reports
                        // that it is already on Home.
                        false
                    } else {
                        viewModel.folders.pinToHome(itemId = request.item.id)
                    }
                    is KeyPin -> viewModel.folders.pinToHome(key = request.entry.key)
                }
                viewModel.showMessage(if (pinned) "Pinned to Home" else "Already on Home")
            }
            5 -> {
                val viewModel = state as LibraryViewModel
                // Used only as a gate: suspends until a value passes the check or the flow ends,
                // and the value is discarded.
                viewModel.ready.firstOrNull(ReadyCheck(2, null))
                // The `folder_placed` flag is written afterwards whether or not a server is found.
                val server = viewModel.services.remote().servers.firstOrNull(ServerCheck(2, null, 1))
                if (server != null) {
                    val folders = viewModel.folders.allFolders.first()
                    // The folder is created only when none with that source exists, so repeat runs
                    // add no duplicate.
                    if (folders.values.none { it.source == FolderSource.ROMM }) {
                        viewModel.folders.createFolder(0L, "RomM", FolderSource.ROMM, null)
                    }
                }
                (arg as AppPreferences).prefs.edit { putBoolean("folder_placed", true) }
            }
            6 -> {
                val controller = arg as SplashController
                val trigger = input as DismissTrigger
                // Trigger 0 returns without finishing; 1–2, 3–4 and 5 each share a delay and
                // reason. For example, trigger 3 finishes as TIMED_OUT after 6000 ms. Any other
                // ordinal returns without finishing.
                when (trigger.ordinal) {
                    0 -> return Unit
                    1, 2 -> {
                        delay(1500L)
                        controller.finish(DismissReason.ANY_PRESS)
                    }
                    3, 4 -> {
                        delay(6000L)
                        controller.finish(DismissReason.TIMED_OUT)
                    }
                    5 -> {
                        delay(800L)
                        controller.finish(DismissReason.ANIMATED)
                    }
                }
            }
            7 -> {
                val animator = arg as PulseAnimator
                val scope = input as CoroutineScope
                try {
                    // Requests are taken one at a time in arrival order; `receive` suspends while
                    // the queue is empty.
                    while (scope.coroutineContext.isActive) {
                        val request = animator.requests.receive()
                        // Spread and stroke are recomputed for each request, so a metrics change
                        // affects the next pulse.
                        val spread = animator.metrics.scale(6.0f)
                        val stroke = animator.metrics.scale(1.0f)
                        val target = animator.target
                        animator.play(target, request, spread, stroke)
                    }
                } finally {
                    // Clears the current pulse however the loop exits, including cancellation.
                    animator.current = null
                }
            }
            8 -> {
                val current = arg as SetupUiState
                val viewModel = state as SetupViewModel
                val uiState = viewModel.uiState
                // `busy` is reset in `finally`, so a failed import or settings edit doesn't leave
                // the UI stuck busy.
                uiState.update { it.copy(busy = true) }
                try {
                    val source = current.pendingImport?.source
                    if (source != null && current.importOnFinish) {
                        viewModel.importFrom(source)
                    }
                    viewModel.settings.edit(FlagsEdit(current.primaryOption, current.secondaryOption, 1))
                } finally {
                    uiState.update { it.copy(busy = false) }
                }
                // Reached only on success; an exception passes through the `finally` and skips
                // navigation.
                viewModel.openTab(if (current.hasLibrary) SetupTab.GAMES else SetupTab.SCAN)
            }
            9 -> {
                val viewModel = state as SetupViewModel
                // When access checking is off, the IO check is skipped and the folder counts as
                // not accessible.
                val accessible = if (!viewModel.settings.values.first().checkAccess) {
                    false
                } else {
                    withContext(Dispatchers.IO, AccessCheck(viewModel, null, 1))
                }
                // The UI state is touched only when the result differs from the status this block
                // was given.
                if (accessible != (arg as FolderStatus).accessible) {
                    viewModel.uiState.update { current ->
                        val status = current.folderStatus
                        // With no folder status there is nothing to update, so state is kept as
                        // is.
                        if (status == null) {
                            current
                        } else {
                            val updated = current.copy(folderStatus = status.copy(accessible = accessible))
                            // Takes the first candidate of the first group; if there is none, the
                            // earlier selection stays.
                            val folder = viewModel.folderCandidates(updated).firstOrNull()?.firstOrNull()
                                ?: updated.selectedFolder
                            updated.copy(selectedFolder = folder)
                        }
                    }
                }
            }
            10 -> {
                val controller = state as AppController
                val folder = controller.setup().chooseDataFolder(arg as Uri)
                // A null result stops here, with no reload, index rebuild or navigation.
                if (folder == null) {
                    controller.library().showMessage("Clamshell can't write there")
                    return Unit
                }
                controller.library().showMessage("Data folder: ${folder.location}/Clamshell")
                controller.catalog().reload()
                // The index is rebuilt only when the chosen folder already holds entries.
                if (!folder.entries.isEmpty()) {
                    controller.index.rebuild()
                }
                controller.navigate(AppScreen.SETUP)
            }
            11 -> {
                val key = arg as String
                val viewModel = state as EntryViewModel
                viewModel.settings.edit(RemovalEdit(viewModel.settings, key, 1))
                viewModel.index.remove(key)
                withContext(Dispatchers.IO, RemovalTask(viewModel, key, null, 9))
                // Only trailing pending items are dropped: items [A, P, B, P, P] become [A, P, B].
                viewModel.uiState.update { current ->
                    current.copy(items = current.items.dropLastWhile { it.content is PendingContent })
                }
            }
            // Forwards received values downstream until the pending count reaches zero.
            12 -> {
                val relay = arg as RelayState
                // Entering with a zero count throws IllegalStateException.
                check(relay.pending.count.get() > 0)
                while (true) {
                    // Throws CancellationException once the relay's scope is cancelled, ending the
                    // loop before another receive.
                    relay.scope.coroutineContext.ensureActive()
                    val downstream = relay.downstream
                    val value = relay.channel.receive()
                    downstream(value)
                    // The loop stops when the count reaches zero; with a count of 3, exactly three
                    // values are forwarded and the branch returns.
                    if (relay.pending.count.decrementAndGet() == 0) {
                        return Unit
                    }
                }
            }
            13 -> {
                val feedback = arg as PressFeedback
                val scale = feedback.scale
                val overlay = feedback.overlay
                val scope = input as CoroutineScope
                feedback.pressed = true
                overlay.value = feedback.overlayContent
                feedback.hint.value = null
                // The launched task runs alongside the scale bounce; this block doesn't wait for
                // it.
                scope.launch(block = FeedbackTask(feedback, null, 0))
                // Snaps to 0.9 and springs back to 1.0 in 60 ms; the overlay then stays another
                // 700 ms before clearing.
                scale.snapTo(0.9f)
                scale.animateTo(1.0f, tween(60))
                delay(700L)
                overlay.value = null
            }
            else -> {
                (state as Job).join()
                (arg as Reloader).reload()
            }
        }
        // Every branch that doesn't return earlier yields `Unit`.
        return Unit
    }
}
