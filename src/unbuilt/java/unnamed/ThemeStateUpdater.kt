/*
 * Sets up controller from input and spec, builds a th state from controller.c's fields, and hands
 * that state to j75.a with the timeout. It then returns the state with a Finished or BoundReached
 * result.
 */
package unnamed

import java.util.concurrent.CancellationException

class ThemeStateUpdater(
    private val controller: eg,
    private val input: Any,
    private val spec: fu5,
    private val timeoutMs: Long,
) {
    suspend fun update(): qh {
        try {
            controller.c.m = controller.a.a.a(input) as yh
            controller.e.value = spec.c
            controller.d.value = true

            val collector = controller.c
            val value = collector.l.value
            val primary = collector.m
            val secondary = collector.n
            val tertiary = collector.p

            val state = th(
                collector.k,
                value,
                ca.n(primary),
                secondary,
                Long.MIN_VALUE,
                tertiary,
            )

            val boundReached = hm4()
            j75.a(
                state,
                spec,
                timeoutMs,
                bg(controller, state, boundReached, 0),
            )

            // boundReached is passed to bg and read only after j75.a returns, so whatever happens
            // to its k flag during the run decides between BoundReached and Finished.
            val result = if (boundReached.k) ph.BoundReached else ph.Finished
            controller.c()
            return qh(state, result)
        } catch (e: CancellationException) {
            controller.c()
            throw e
        }
    }

}
