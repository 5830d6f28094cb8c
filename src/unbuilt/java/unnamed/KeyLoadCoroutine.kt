/*
 * Suspend steps for a home board and a key screen. The two add methods run the board's checker
 * first. When the checker accepts, they add the ids to the folder target under the entry's label
 * or name. Otherwise they show the given message. loadKeys reports progress, error and result
 * through three Compose states around one call on Dispatchers.IO.
 */
package unnamed

import java.io.IOException
import java.util.HashSet
// MutableState2 here is Compose's mutable state of one value (read and set through value).
import androidx.compose.runtime.MutableState as MutableState2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class KeyLoadCoroutine {
    public suspend fun addAppEntry(app: AndroidApp, host: HomeBoard, ids: HashSet<Long>, folderTarget: FolderTarget, targetId: Long?, message: String) {
        val checker = host.checker
        if (checker.checkEntry(app.packageName, targetId)) {
            host.addItems(ids, folderTarget, app.label)
        } else {
            (checker.viewModel as HomeViewModel).showMessage(message)
        }
    }

    suspend fun addItemEntry(item: StoredItem, host: HomeBoard, ids: HashSet<Long>, folderTarget: FolderTarget, targetId: Long?, message: String) {
        val checker = host.checker
        if (checker.checkLong(item.id, targetId)) {
            host.addItems(ids, folderTarget, item.name)
        } else {
            (checker.viewModel as HomeViewModel).showMessage(message)
        }
    }

    /**
     * An empty set updates nothing. Each id is updated in turn, waiting for one update to finish
     * before the next starts.
     */
    suspend fun updateCategories(ids: Set<Long>, viewModel: HomeViewModel, category: GameCategory) {
        for (keyId in ids) {
            viewModel.categories.updateCategory(keyId, category)
        }
    }

    suspend fun loadKeys(key: String, progressMessage: MutableState2<String?>, errorMessage: MutableState2<String?>, keyResult: MutableState2<FilePassword?>) {
        // Progress is set and any old error is cleared before the IO call, so the screen shows
        // only loading.
        progressMessage.value = "Getting your keys…"
        errorMessage.value = null
        try {
            val keys = withContext(Dispatchers.IO, PackageLaunchContinuation(key, null, 1)) as String
            val code = CodeValue(key)
            errorMessage.value = null
            keyResult.value = FilePassword(keys, code)
        } catch (e: IOException) {
            errorMessage.value = e.message
        } finally {
            progressMessage.value = null
        }
    }
}
