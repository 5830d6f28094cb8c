/*
 * Holds a binding that setState replaces and a running flag. runWith keeps that flag true while
 * its block runs and resets it in finally, even when the block throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

abstract class ChannelHost(
    val scope: AnimationSpec2?,
    val listener: Function3Host?,
    var binding: UnitConverter?,
) {
    var running: Boolean = false
    val queue: MotionDurationScaleProvider = MotionDurationScaleProvider(16)

    fun setState(c: UnitConverter?) {
        binding = c
    }

    /** Runs [vp] in a child scope, with [running] set for the duration. */
    suspend fun runWith(vp: Function3Host?) {
        running = true
        try {
            val br = ScopedBlock(this, vp, null, 15)
            // Starts the block undispatched on a task built from the caller's continuation. The
            // call suspends only if that start returns the suspension marker.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                val scopeTask = ScopeTask(cont, cont.context)
                ScopeStarter.startUndispatched(scopeTask, true, scopeTask, br)
            }
        } finally {
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun dispatchAll(kc: FunctionReferenceAdapter) {
            val list = kc.switchId
            val size = list.size
            for (i in 0 until size) {
                (list[i] as TaggedFunction).run()
            }
        }
    }
}
