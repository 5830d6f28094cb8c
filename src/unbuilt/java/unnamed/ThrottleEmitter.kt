/*
 * When disabled, springs state back to 0. Otherwise it tweens state over 160 to the low 32 bits of
 * the panel's packed size, performs the held action, then snaps state back to 0.
 */
package unnamed

class ThrottleEmitter(
    private val enabled: Boolean,
    private val panel: MeasuredPanel,
    private val state: AnimatedFloat,
    private val holder: MutableState2<Action>
) {

    suspend fun emit() {
        if (!enabled) {
            state.animateTo(0f, MotionSpecs.spring(null, false))
            return
        }
        // Lower 32 bits of the packed size
        val target = (panel.measurer.packedSize and 0xffffffffL).toInt().toFloat()
        state.animateTo(target, MotionSpecs.tween(160))
        holder.value.perform()
        state.snapTo(0f)
    }
}
