package unnamed

// The collector's move SliderValueSyncer launches. Missing from the first commit; written from the
// line beside its call, where the target moves to its value with createBounce(null, animated).

/** Animates [collector] to [target] with the same bounce spring the slider's target moves with. */
suspend fun animateCollector(collector: eg, target: Float, reduceMotionEnabled: Boolean) {
    collector.a(target, MotionSpecs.createBounce(null, reduceMotionEnabled))
}
