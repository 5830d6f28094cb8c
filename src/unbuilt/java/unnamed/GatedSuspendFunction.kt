/*
 * Callbacks cast the stored source to DryWell, so the two-argument constructor must have stored
 * one before scrolling starts; the no-argument constructor leaves callbacks returning zero.
 */
package unnamed

/**
 * Routes scroll deltas through a [DryWell] host and hands fling velocity to
 * [DryWell.consumeFling]; both callbacks return zero while [enabled] is false.
 */
class GatedSuspendFunction : NestedFlingSource {
    @JvmField
    var source: Any? = null

    @JvmField
    var enabled: Boolean = false

    constructor(source: ScrollOwner, enabled: Int) {
        this.source = source
        // Any nonzero flag enables the callbacks.
        this.enabled = enabled != 0
    }

    constructor()

    override fun onPreScroll(
        mode: Int,
        consumed: Long,
        available: Long,
    ): Long {
        if (enabled) {
            val dryWell = source as DryWell
            // While the host is busy, no delta is dispatched and zero is returned.
            if (!dryWell.scrollHost.isBusy()) {
                // Direction is adjusted before dispatch and again after, so the result comes back
                // in the caller's orientation.
                return dryWell.packMainAxis(dryWell.adjustDirection(dryWell.scrollHost.dispatchDelta(dryWell.adjustDirection(dryWell.unpackMainAxis(available)))))
            }
        }
        return 0L
    }

    override suspend fun onPostFling(velocity: PackedVelocity, available: PackedVelocity): PackedVelocity {
        var remaining = PackedVelocity(0L)
        if (enabled) {
            val dryWell = source as DryWell
            var handled = PackedVelocity(0L)
            if (!dryWell.consuming) {
                handled = dryWell.consumeFling(available)
            }
            // While consuming, handled stays zero, so all of available is returned; otherwise
            // available 100 minus handled 40 gives 60.
            remaining = available - handled
        }
        return remaining
    }
}
