package unnamed

import android.util.Log
import com.zenvevio.launcher.integration.OpenFolderActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The launcher's small coroutine jobs, one class switching on kind (R8 merged them). Kind 19 is
 * OpenFolderActivity's: it opens the folder with the given id on the home screen and finishes the
 * activity with the outcome. The other kinds belong to screens that are not built.
 */
class LauncherJobs(
    val target: Any?,
    val argument: Any?,
    val activity: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        when (kind.toInt()) {
            19 -> openFolder(target as LibraryManager, argument as Long, activity as OpenFolderActivity)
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
}
