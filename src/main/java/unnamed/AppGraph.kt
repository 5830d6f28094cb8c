/*
 * Gets the LibraryManager for a context through Encoder.get.
 */
package unnamed

import android.content.Context

object AppGraph {
    @JvmStatic
    fun from(context: Context): LibraryManager = Encoder.get(context)
}
