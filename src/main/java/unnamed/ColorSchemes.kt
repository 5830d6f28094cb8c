/*
 * Keeps a concurrent colour cache keyed by path and extracts a colour on the IO dispatcher when it
 * is missing. Only non-null results are cached, so a failed path is retried on the next call.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

object ColorSchemes {

    @JvmField
    val colorCache = ConcurrentHashMap<String, Color>()

    suspend fun loadColorByName(path: String): Color? {
        colorCache[path]?.let { return it }
        val c = withContext(Dispatchers.IO) { extractImageColor(path) }
        if (c != null) colorCache[path] = c
        return c
    }

    // rememberDynamicScheme waits in ColorSchemes.2.kt (see src/unbuilt/reasons.tsv).
}
