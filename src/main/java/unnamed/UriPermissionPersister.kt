package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
// The folder edits by the names this file gives them: a folder picked again (TaggedLambda kind 20)
// and a folder added (LocaleUpdater mode 0).
import unnamed.TaggedLambda as StoreEditTask
import unnamed.LocaleUpdater as StoreValueTask

/**
 * Either persists access to a picked URI and refreshes the library, or runs a block while
 * holding the lock of a [PriorityGuard], depending on which constructor built it. The guarded run
 * (kind 0, a copy of Compose's MutatorMutex.mutate) is left to Compose, which carries its own.
 */
class UriPermissionPersister private constructor(
  val kind: Byte,
  val uri: Uri?,
  val context: Context?,
  val mimeFilter: String?,
  val callbackHolder: LibraryManager?,
  val sessionHolder: SettingsViewModel?,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Builds the persisting variant, which needs a URI, a context and both holders.
   */
  constructor(
    uri: Uri,
    context: Context,
    mimeFilter: String?,
    callbackHolder: LibraryManager,
    sessionHolder: SettingsViewModel,
  ) : this(1, uri, context, mimeFilter, callbackHolder, sessionHolder)

  /** The launch form (RestoreStateAction kind 1): the persisting variant and an unused completion. */
  constructor(uri: Uri, context: Context, mimeFilter: String?, callbackHolder: LibraryManager, sessionHolder: SettingsViewModel, completion: Continuation<*>?) :
    this(uri, context, mimeFilter, callbackHolder, sessionHolder)

  override suspend operator fun invoke(scope: CoroutineScope) {
    when (kind.toInt()) {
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
            nav =
              current.nav.dropLastWhile { it is FolderPage },
          )
        }
        callbackHolder.refresh()
        return Unit
      }
    }
  }
}
