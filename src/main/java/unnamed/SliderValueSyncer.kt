/*
 * Copies source's k and l values, as floats, into collector and target; a null source does
 * nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.MotionSpecs.createBounce

class SliderValueSyncer(
    private val source: s34?,
    private val target: eg,
    private val collector: eg,
    private val animated: Boolean,
) {
    suspend fun sync(scope: CoroutineScope) {
        val current = source ?: return
        val next = (current.k as Number).toFloat()
        val previous = (current.l as Number).toFloat()
        // If target currently reads 0f, both values are set at once with e; any other reading
        // animates collector in a child coroutine while target runs a bounce spec.
        if ((target.d() as Number).toFloat() != 0.0f) {
            scope.launch {
                animateCollector(collector, next, animated)
            }
            target.a(previous, createBounce(null, animated))
        } else {
            collector.e(next)
            target.e(previous)
        }
    }

}
