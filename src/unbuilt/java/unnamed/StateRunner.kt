/*
 * Starts one of three collection jobs for a screen state, chosen by the variant byte. Variant 0
 * runs a MediaTask through Sets.runInScope, and 1 collects the screen state with a
 * HolderCollectStep. Any other value wires holder callbacks, actions and an event through adapters
 * into a CallbackCollectStep and collects with that.
 */
package unnamed

class StateRunner(
    private val screenState: ScreenState,
    private val holder: StateHolder
) {
    suspend fun run(variant: Byte) {
        when (variant) {
            0.toByte() -> {
                Sets.runInScope(MediaTask(screenState, holder, null, 8))
            }

            1.toByte() -> {
                StateCollector.collect(screenState, HolderCollectStep(holder, null))
            }

            else -> {
                val callback = HolderCallback(holder, 0)
                val action = HolderAction(holder, 0)
                val secondAction = HolderAction(holder, 1)
                val event = HolderEvent(holder, 10)
                val callbackAdapter = CallbackAdapter(callback, 1)
                val actionAdapter = ActionAdapter(action, 17)
                val fixed = FixedCallback(19)
                val step = CallbackCollectStep(fixed, callbackAdapter, event, secondAction, actionAdapter, null)
                StateCollector.collect(screenState, step)
            }
        }
    }
}
