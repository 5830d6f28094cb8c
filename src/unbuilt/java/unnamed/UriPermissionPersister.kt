package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Either persists access to a picked URI and refreshes the library, or runs a block while
 * holding the lock of a [PriorityGuard], depending on which constructor built it.
 */
class UriPermissionPersister private constructor(
  val kind: Byte,
  val uri: Uri?,
  val context: Context?,
  val mimeFilter: String?,
  val callbackHolder: LibraryManager?,
  val sessionHolder: SettingsViewModel?,
  val priority: RunPriority?,
  val guard: PriorityGuard?,
  val block: (suspend BlockReceiver.() -> Any?)?,
  val receiver: BlockReceiver?,
) {
  /**
   * Builds the persisting variant, which needs a URI, a context and both holders, and leaves the
   * guarded-run fields null.
   */
  constructor(
    uri: Uri,
    context: Context,
    mimeFilter: String?,
    callbackHolder: LibraryManager,
    sessionHolder: SettingsViewModel,
  ) : this(1, uri, context, mimeFilter, callbackHolder, sessionHolder, null, null, null, null)

  /**
   * Builds the guarded-run variant. Every URI-related field is null here.
   */
  constructor(
    priority: RunPriority,
    guard: PriorityGuard,
    block: suspend BlockReceiver.() -> Any?,
    receiver: BlockReceiver,
  ) : this(0, null, null, null, null, null, priority, guard, block, receiver)

  suspend operator fun invoke(scope: CoroutineScope): Any? {
    when (kind.toInt()) {
      0 -> {
        val guard = guard!!
        // The scope must carry a Job, or this throws before anything is claimed or locked.
        val owner = RunOwner(priority!!, scope.coroutineContext[Job]!!)
        // The claim is registered before waiting on the mutex.
        guard.claim(owner)
        val mutex = guard.mutex
        mutex.lock()
        try {
          try {
            // The owner is cleared first and the mutex is released last, whether the block returns
            // or throws.
            return block!!.invoke(receiver!!)
          } finally {
            // Only clear the owner if no other run has replaced it meanwhile.
            guard.current.compareAndSet(owner, null)
          }
        } finally {
          mutex.unlock(null)
        }
      }
      else -> {
        val uri = uri!!
        val context = context!!
        val callbackHolder = callbackHolder!!
        val store = callbackHolder.settingsStore
        val persistedUri = uri.toString()
        // This throws if the URI grant cannot be persisted. In that case, nothing below runs.
        context.contentResolver.takePersistableUriPermission(
          uri,
          Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        if (mimeFilter != null) {
          store.edit(StoreEditTask(store, persistedUri, mimeFilter, 20))
        } else {
          store.edit(StoreValueTask(store, persistedUri, 0))
        }

        // Settings are applied only when a filter exists that differs from the URI string. first()
        // reads one snapshot and does not keep observing.
        if (mimeFilter != null && mimeFilter != persistedUri) {
          val settings = store.settings.first()
          UriSettings.applyUriSettings(context, mimeFilter, settings)
        }

        // Only trailing placeholder entries are dropped. Any placeholder before a real entry
        // stays.
        sessionHolder!!.state.update { current ->
          current.copy(
            entries =
              current.entries.dropLastWhile { it.page is Placeholder },
          )
        }
        callbackHolder.refresh()
        return Unit
      }
    }
  }
}
