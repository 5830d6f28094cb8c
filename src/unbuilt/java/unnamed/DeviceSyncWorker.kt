/*
 * Dispatches on kind: kind 0 keeps an OverscrollController's lastOffset and velocity following a
 * pressed pointer until none remain, and any other kind passes collector.c, wrapped in xw3, to the
 * callback.
 */
package unnamed

class DeviceSyncWorker(
    private val kind: Byte,
    private val callback: Any,
) {
    suspend fun work(scope: sr5) {
        if (kind == 0.toByte()) syncOverscroll(scope, callback as OverscrollController) else syncCallback(scope, callback as (xw3) -> Unit)
    }

    private suspend fun syncOverscroll(scope: sr5, controller: OverscrollController) {
        val initial = du5.b(scope, 2) as tc4
        controller.lastOffset = initial.a
        controller.velocity = initial.c
        var candidates = scope.a(lc4.Main)
        while (true) {
            val active = candidates.a.filter { it.d }
            // Follow the tracked pointer, or fall back to another pressed one
            val matched = active.firstOrNull { it.a == controller.lastOffset } ?: cc0.m0(active) as tc4?
            matched?.let {
                controller.lastOffset = it.a
                controller.velocity = it.c
            }
            // When no pointer is pressed, lastOffset becomes -1L and the loop ends, while velocity
            // keeps its last value.
            if (active.isEmpty()) {
                controller.lastOffset = -1L
                return
            }
            // Each pass reads a fresh candidate set, and the loop ends only through the empty
            // check above.
            candidates = scope.a(lc4.Main)
        }
    }

    private suspend fun syncCallback(scope: sr5, transformer: (xw3) -> Unit) {
        val collector = ie4.e(scope)
        collector.a()
        transformer(xw3(collector.c))
        val callback = du5.i(scope, lc4.Main) as tc4?
        callback?.a()
    }

}
