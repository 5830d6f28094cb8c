package unnamed

// The spec a drag settles with. Missing from the first commit; its one call,
// spec(null, reduceMotion), has the shape of MotionSpecs.createBounce, the spec the built
// AnchoredDragState settles with, and hands on to it.
object SettleSpecs {
    fun spec(initialPosition: Any?, reduceMotionEnabled: Boolean): Interpolator =
        MotionSpecs.createBounce(initialPosition, reduceMotionEnabled)
}
