package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The settings screen's pickers and its UI events (missing from the first commit; written from
 * their callers). The rows send an event on the view model's zoomLevels: "Add folder" (ActionHandler
 * kind 1) DocumentPicked with no folder (the renaming's PromptEvent), "Pick again" (KeyedStoreAction's
 * default) UriPicked with the folder's tree (the renaming's ResetStep). The screen's collector, the
 * first commit's RestoreSettingsCoroutine, hands each to the first commit's UiActionHandler, which
 * opens the folder picker; the picked tree goes to RestoreStateAction kind 1, which launches
 * UriPermissionPersister (the grant persisted, the folder stored, the library scanned again).
 */

/** An event the settings screen's collector (UiActionHandler) takes. */
interface UiAction

/** "Pick again": the folder picker, starting at [uri]; the picked tree takes that folder's place. */
class UriPicked(@JvmField val uri: String?) : UiAction

/** "Add folder": the folder picker, starting at [uri] (null: the storage's root); the picked tree is added. */
class DocumentPicked(@JvmField val uri: String?) : UiAction

/** Copies [text] to the clipboard (the screen's clipboard writer). */
class ClipboardCopy(@JvmField val text: String) : UiAction

/** Asks for the notification permission where the system has one and it is not granted. */
object NotificationPermissionRequested : UiAction

/** An error event: the screen keeps it as its pending error (the first commit gives only the type). */
object ErrorReported : UiAction

/** Opens the system screen that allows this app's installs (no line sends it; the first commit gives only the type). */
object UnknownSourcesRequested : UiAction

/** An error event: the screen keeps it as its pending error (the first commit gives only the type). */
object ErrorCleared : UiAction

/** Resets the settings view model and restarts (no line sends it; the first commit gives only the type). */
object ResetRequested : UiAction

/** The view model's event channel (zoomLevels): the rows emit or send, the screen collects uiActions. */
class UiEvents {
    @JvmField
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun emit(event: Any?) {
        events.tryEmit(event)
    }

    fun send(event: Any?) {
        events.tryEmit(event)
    }
}

/** The settings store's edit as UriPermissionPersister calls it (the repository's edit of the stored preferences). */
suspend fun SettingsRepository.edit(block: (MutablePreferences) -> Unit) = runWithState(block)

/** The same edit with one of the first commit's preference edits (TaggedLambda kind 20, LocaleUpdater). */
suspend fun SettingsRepository.edit(block: Transformer) = runWithState { block.transform(it) }

object UriSettings {
    /** Releases the grant of [previous] (a folder picked again) unless the settings still use it, as the setup's FolderAccess.release. */
    @JvmStatic
    fun applyUriSettings(context: Context, previous: String, settings: AppSettings) {
        if (previous in settings.romRoots || previous == settings.dataFolderUri) return
        runCatching {
            context.contentResolver.releasePersistableUriPermission(Uri.parse(previous), Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
    }
}

/**
 * The settings screen's pickers and its event collector (the composable that launches
 * RestoreSettingsCoroutine is missing from the first commit): the folder picker (the system's
 * ACTION_OPEN_DOCUMENT_TREE) for both folder events, its result handed to RestoreStateAction kind 1
 * with the folder being picked again (pendingUri); the media picker, the permission requests and
 * the clipboard that the collector's other events take.
 */
@Composable
fun SettingsPickers(viewModel: SettingsViewModel) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val pendingUri = remember { mutableStateOf<String?>(null) }
    val pendingError = remember { mutableStateOf<Any?>(null) }
    val onFolder = remember(viewModel) {
        RestoreStateAction(scope, pendingUri as Any as MutableState2, context, viewModel.container, viewModel)
    }
    val folderPicker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? -> onFolder.transform(uri) }
    val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    LaunchedEffect(viewModel) {
        val clipboard = Transformer { text ->
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text as String?))
            Unit
        }
        val folders = folderPicker as Any as FileSelector
        RestoreSettingsCoroutine(
            viewModel, folders, folders, context, mediaPicker as Any as FileSelector, permission as Any as FileSelector,
            clipboard, permission as Any as FileSelector, viewModel::close as kotlin.jvm.functions.Function0<Any?> as Any as Function0,
            pendingUri as Any as MutableState2, pendingError as Any as MutableState2,
        ).invoke(this)
    }
}
