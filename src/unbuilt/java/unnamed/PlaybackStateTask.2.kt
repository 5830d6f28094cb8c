package unnamed

// The rest of PlaybackStateTask: its kinds and members whose names the build lacks; kinds 2, 6, 7 and 10,
// runRefresh and the (scope, refresher) constructor are built in src/main/java/unnamed/PlaybackStateTask.kt.

/**
 * Flow collector shared by several callers; [kind] selects what [target] is
 * and how each emitted value is handled.
 */
class PlaybackStateTask : FlowCollector2 {
    /**
     * Selects the branch taken in emit: 0 to 9 each have their own case, 10 runs runRefresh, and
     * any other value hands the emitted value to a ResultHolder2.
     */
    val kind: Byte
    val target: Any?

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    suspend fun checkPendingRestore(settings: AppSettings) {
        // Restore state is checked only when restore is enabled and a ROM folder is set.
        if (settings.restoreEnabled && settings.romFolderUri != null) {
            val repository = target as LibraryRepository
            repository.hasPendingRestore()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val holder = target as ItemListHolder
                holder.itemsState.updateState(null, holder.currentItems())
            }

            1 -> checkPendingRestore(value as AppSettings)

            3 -> {
                val session = target as PasswordSession
                // Connects only while not ready, so repeated emissions do not reconnect.
                if (session.state.current() !is ReadyState) session.connect(true)
            }

            // A null value is sent as NullSymbol.NULL, so the channel only ever carries a non-null
            // value.
            4 -> (target as ValueRelay).channel.send(
                value ?: NullSymbol.NULL
            )

            5 -> {
                (target as ValueCapture).value = value
                // Keeps the first value, then aborts collection so no later value is taken.
                throw AbortFlowCollection(this)
            }

            8 -> {
                val enabled = value as Boolean
                val uiState = (target as StartupViewModel).uiState
                var current: Any?
                var updated: StartupUiState
                // Retry until the state was swapped without a concurrent change.
                do {
                    current = uiState.value
                    updated = current as StartupUiState
                    // Enabling moves to "start" only with no pending target and no lock. Otherwise
                    // an enabled emission leaves the state unchanged, while disabling clears the
                    // status.
                    if (enabled && updated.pendingTarget == null && !updated.locked) {
                        updated = updated.copy(
                            destination = "start",
                            touchMode = InputModeTracker.instance.mode.value == InputMode.Touch,
                            status = ScreenStatus.READY,
                        )
                    } else if (!enabled) {
                        updated = updated.copy(status = null)
                    }
                } while (!uiState.compareAndSet(current, updated))
            }

            9 -> {
                val controller = target as SessionController
                // Both jobs are cancelled, the state is reset to EmptyResult.DEFAULT and the
                // session is dropped.
                controller.loadJob.cancel(null)
                controller.state.updateState(null, EmptyResult.DEFAULT)
                controller.pollJob.cancel(null)
                controller.session = null
            }

            else -> (target as ResultHolder2).setValue(value)
        }
    }
}
