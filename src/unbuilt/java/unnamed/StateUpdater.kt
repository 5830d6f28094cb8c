/*
 * Sets dst.value to source when mode is 0; otherwise it first decodes source with key and mode on
 * DispatcherIO.dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class StateUpdater constructor(private val mode: Int, private val source: Bitmap2, private val key: String) {
    suspend fun update(dst: hh4<Bitmap2>) {
        var value = source
        if (mode != 0) {
            value = withContext(DispatcherIO.dispatcher) { decodeWallpaper(source, key, mode) }
        }
        dst.value = value
    }
}
