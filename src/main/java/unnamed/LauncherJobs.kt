package unnamed

import android.util.Log
import com.zenvevio.launcher.integration.OpenFolderActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The launcher's small coroutine jobs, one class switching on kind (R8 merged them). Kind 19 is
 * OpenFolderActivity's: it opens the folder with the given id on the home screen and finishes the
 * activity with the outcome. Kind 23 is the settings' licence rows' (ActionHandler kinds 27 and
 * 28). The other kinds belong to screens that are not built.
 */
class LauncherJobs(
    val target: Any?,
    val argument: Any?,
    val activity: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The fourth value of the six-value form (kind 23: the licence file's path). */
    private var extra: Any? = null

    constructor(target: Any?, argument: Any?, activity: Any?, extra: Any?, completion: Continuation<*>?, kind: Byte) :
        this(target, argument, activity, completion, kind) {
        this.extra = extra
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        when (kind.toInt()) {
            // The accounts-keys server test (MultiActionTask kind 2): the first commit has no body
            // for it (only that launch), so it returns Unit.
            5 -> Unit
            // The SteamGridDB key test (ConnectionTester kind 0, with the service, the key and the
            // status): the first commit has no body for it (only that launch), so it returns Unit.
            7 -> Unit
            19 -> openFolder(target as LibraryManager, argument as Long, activity as OpenFolderActivity)
            23 -> showLicense(target as SettingsViewModel, argument as String, activity as String?, extra as String)
            else -> throw IllegalStateException("No job of kind $kind")
        }
    }

    private suspend fun openFolder(manager: LibraryManager, folderId: Long, activity: OpenFolderActivity) {
        val folder = manager.findFolder(folderId)
        if (folder == null) {
            Log.w("ClamshellDoor", "No folder $folderId")
            activity.finishWithReason("unknown_folder")
            return
        }
        // The home screen opens the requested folder when it is shown.
        manager.launchServices.openFolder.value = folderId
        activity.finishWithReason(null)
    }

    // Kind 23's body is missing from the first commit, written from its callers (a title, an
    // optional body, a licence file's path): the page's notice with the body and the file's text
    // from the app's assets. The first commit holds no licenses/ assets, so only the body shows.
    private suspend fun showLicense(settings: SettingsViewModel, title: String, body: String?, path: String) {
        val text = withContext(Dispatchers.IO) {
            runCatching { settings.application.assets.open(path).bufferedReader().use { it.readText() } }.getOrNull()
        }
        settings.showNotice(title, listOfNotNull(body, text).joinToString("\n\n"))
    }
}
