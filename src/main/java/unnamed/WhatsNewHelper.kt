/*
 * Decides once per process whether the what's-new notice is due by comparing the seen code stored
 * in the whats_new preferences with a fixed code, and publishes the answer through pendingCheck;
 * markWhatsNewSeen stores that code.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

object WhatsNewHelper {

    /**
     * Null until showWhatsNewIfNeeded finishes its read, then true or false.
     */
    val pendingCheckState = MutableStateFlow<Boolean?>(null)
    val pendingCheck: StateFlow<Boolean?> = pendingCheckState.asStateFlow()

    @Volatile
    private var shown = false

    @JvmStatic
    fun getVersionName(): String =
        "1.0.0-rc23".let {
            // Keeps the leading dotted digits, so 1.0.0-rc23 gives 1.0.0.
            Regex("^v?(\\d+(?:\\.\\d+)*)").find(it)?.groupValues?.get(1)
        } ?: "1.0.0-rc23"

    @JvmStatic
    fun markWhatsNewSeen(context: Context) {
        context.getSharedPreferences("whats_new", Context.MODE_PRIVATE)
            .edit { putInt("seen_version_code", 100616) }
    }

    suspend fun showWhatsNewIfNeeded(context: Context) {
        if (shown) return
        // Set before the read, so later calls skip it.
        shown = true
        pendingCheckState.value = withContext(Dispatchers.IO) {
            val prefs = context.getSharedPreferences("whats_new", Context.MODE_PRIVATE)
            prefs.getInt("seen_version_code", 0) < 100616
        }
    }
}
