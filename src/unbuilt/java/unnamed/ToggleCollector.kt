/*
 * Launches a toggle job with the color's packed value, then suspends for the source's result. It
 * then launches a second job that passes that result to ClearPendingValue.
 */
package unnamed

private class ToggleCollector(
    private val scope: Coroutines,
    private val sink: MutableState2,
    private val handler: Brush,
)
 {
    suspend operator fun invoke(source: ScreenHolder, colorState: ColorState) {
        CoroutineStarter.launch(scope, null, null, ToggleJob(sink, colorState.packedValue, handler, null, 3), 3)
        val value = source.awaitResult()
        CoroutineStarter.launch(scope, null, null, ClearPendingValue(sink, value, handler, null), 3)
    }
}
