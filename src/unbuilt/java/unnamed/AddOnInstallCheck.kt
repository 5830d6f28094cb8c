/*
 * Drives two highlight animations and the add-on check that runs before an app's source is synced.
 * The one-shot flash and the repeating pulse both write into the same Animatable, and a caller's
 * coroutine must stay active for them to progress. checkAddOnInstall stops early with a dialog
 * unless the add-on is Ready and a session exists. It then marks the app as loading in the shared
 * collection queue, syncs, removes the queue entry, and shows a result dialog or message. In
 * background mode, dialogs are suppressed except for a result belonging to the app at the queue's
 * head.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Resets the highlight, then, when enabled and not suppressed, fades it in once after a short pause.
 */
internal suspend fun animateFlashOnce(
    progress: Animatable<Float, *>,
    state: LocalState,
    enabled: Boolean,
    suppressed: Boolean,
) {
    // The reset runs before the checks, so even a disabled or suppressed flash leaves progress at
    // 0.
    progress.snapTo(0f)
    if (!enabled || !state.flashOnEnter || suppressed) return
    // Waits 260 ms in total before the 240 ms fade starts.
    delay(240L + 20L)
    progress.animateTo(1f, tween(240, easing = MotionSpecs.tintOne))
}

// ─── Repeating pulse ─────────────────────────────────────────────────────────

/** Runs the highlight from 0 to 1 over and over until the coroutine is cancelled. */
internal suspend fun animateFlashRepeat(
    progress: Animatable<Float, *>,
    state: LocalState,
    enabled: Boolean,
    suppressed: Boolean,
) {
    // When the pulse can't run, progress is left at whatever value it already had.
    if (!enabled || !state.pulse || suppressed) return
    progress.snapTo(0f)
    while (true) {
        // Each cycle rises over 2400 ms and then jumps back to 0. The loop only ends when
        // animateTo throws on cancellation.
        progress.animateTo(1f, tween(2400, easing = Easings.pulse))
        progress.snapTo(0f)
    }
}

/**
 * Checks the RomM add-on and the sign-in, then syncs the app's source and shows the outcome.
 * In the [background] no add-on or sign-in dialogs are shown, and the result only when this app
 * is still first in the queue. Unless [skipQueue] is set, the app is queued while it loads.
 */
internal suspend fun checkAddOnInstall(
    viewModel: HomeViewModel,
    app: AppInfo,
    background: Boolean,
    skipQueue: Boolean,
) {
    val uiState = viewModel._uiState
    val addOns = viewModel.addOns
    // The status lookup runs on the IO dispatcher, off the caller's thread.
    val status = withContext(Dispatchers.IO) { viewModel.addOnStatus() }
    if (status !is AddOnStatus.Ready) {
        if (!background) {
            val dialog = when (status) {
                AddOnStatus.NotInstalled, AddOnStatus.Outdated ->
                    if (addOns.capabilities.canSelfInstall) {
                        // Only Outdated changes the title to the update wording. The install
                        // action is the same for both statuses.
                        val title = if (status == AddOnStatus.NotInstalled) "Get the RomM add-on" else "Update the RomM add-on"
                        HomeSection(
                            title,
                            "Games from your RomM server",
                            listOf(
                                ActionButton("Install it", "Free \u00b7 about 2 MB", onClick = { viewModel.installAddOn() }),
                                ActionButton("Not now", onClick = { viewModel.dismissDialog() }),
                            ),
                        )
                    } else {
                        // Without self-install, NotInstalled and Outdated show identical text.
                        HomeSection(
                            "Get the RomM add-on",
                            "Games from your RomM server \u00b7 Free download",
                            listOf(
                                ActionButton(
                                    "How to get it",
                                    "https://launcher.example/download".removePrefix("https://"),
                                    onClick = { viewModel.openAddOnDownloadPage() },
                                ),
                                ActionButton("Not now", onClick = { viewModel.dismissDialog() }),
                            ),
                        )
                    }
                AddOnStatus.HostTooOld -> HomeSection(
                    "Update Clamshell",
                    "The RomM add-on needs a newer Clamshell.",
                    listOf(ActionButton("OK", onClick = { viewModel.dismissDialog() })),
                )
                is AddOnStatus.Ready -> HomeSection(
                    "RomM",
                    body = null,
                    listOf(ActionButton("OK", onClick = { viewModel.dismissDialog() })),
                )
            }
            viewModel.showDialog(dialog)
        }
        return
    }
    // A null session means the user is not signed in, so the function returns before any queueing
    // or syncing.
    if (addOns.client().session.value == null) {
        if (!background) viewModel.showDialog(viewModel.dialogFor(WrongState.NOT_SIGNED_IN, app))
        return
    }

    // With no account, the authorization is null and is still passed on to the artwork headers.
    val authorization = addOns.account.value?.let { authorizationFor(it) }
    ArtworkAuth.apply(viewModel.artwork.headers, authorization)

    if (!skipQueue) {
        // Appends this app to the end of the queue.
        uiState.update { state ->
            state.copy(collection = state.collection + HomeItem(app.id))
        }
    }

    val result = when (app.source) {
        ViewMode.ROMM -> {
            val client = addOns.client()
            // Uses an empty list when no installed systems are known yet.
            val platforms = viewModel.systems.installed.value?.platforms ?: emptyList()
            client.syncPlatforms(platforms, forceRefresh = false)
        }
        else -> {
            // Takes the number after the last ':'. For example, "x:42" gives 42. A missing key or
            // a non-numeric suffix gives a null result, and nothing is synced.
            app.sourceKey?.substringAfterLast(':')?.toIntOrNull()?.let { collectionId ->
                val client = addOns.client()
                client.syncCollection(collectionId, forceRefresh = false)
            }
        }
    }

    val isHead = uiState.value.collection.firstOrNull()?.key == app.id
    if (!skipQueue) {
        // The head is dropped only if it is this app. Otherwise the queue is left unchanged.
        uiState.update { state ->
            if (state.collection.first().key == app.id) {
                state.copy(collection = state.collection.drop(1))
            } else {
                state
            }
        }
    }
    if (result != null) {
        if (background) {
            // The head is read before the drop above.
            if (isHead) {
                viewModel.showDialog(viewModel.dialogFor(result, app))
            }
        } else {
            viewModel.showDialog(viewModel.dialogFor(result, app))
        }
    } else if (app.source == ViewMode.ROMM) {
        // A null RomM result with no server platforms is reported as a message instead of a
        // dialog.
        if (addOns.client().platforms.value.isNullOrEmpty()) {
            viewModel.showMessage("No platforms on the server match a system on this device")
        }
    }
}
