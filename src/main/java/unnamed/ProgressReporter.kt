/*
 * Passes the stored delay Float to eg.e when report runs.
 */
package unnamed

class ProgressReporter(
    private val flow: eg,
    private val delay: Float,
) {
    suspend fun report() {
        flow.e(delay)
    }

}
