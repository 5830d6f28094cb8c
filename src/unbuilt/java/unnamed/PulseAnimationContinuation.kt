/*
 * Runs one of three suspending routines picked by kind, casting owner to the type that routine
 * needs.
 */
package unnamed

internal suspend fun PulseAnimationContinuation(
    kind: Byte,
    owner: Any?,
) {
    when (kind.toInt()) {
        0 -> {
            val let = owner as RedrawScheduler
            // Loops until the coroutine is cancelled; while node is set, each pass waits for the
            // next frame and then invalidates it.
            while (true) {
                let.signals?.receive()
                if (let.node != null) {
                    withNextFrame { }
                    (let.node as InvalidatableNode?)?.invalidate()
                }
            }
        }
        1 -> {
            val transC = owner as ScaleState
            transC.scale.snapTo(0.9f)
            transC.scale.animateTo(1.0f, durationSpec(60))
        }
        else -> {
            val transC = owner as AnimatedFloat
            transC.snapTo(0.0f)
            transC.animateTo(1.0f, easedSpec(126, easing = EnterEasing))
            transC.animateTo(0.0f, easedSpec(253, easing = ExitEasing))
        }
    }
}
