package unnamed

/**
 * When the value held by [valueFlow] differs from [lastValue], records it and,
 * if [enabled], animates [channel] through a shake pattern.
 *
 * The pattern is `[+dp, -dp, +60%·dp, -60%·dp, 0]` with `dp` being 6dp in
 * pixels, ending back at rest. Each step is waited out before the next plays.
 */
class VibrationPatternPlayer(
    private val lastValue: IntArray,
    private val enabled: Boolean,
    private val vibrator: UnitConverter,
    private val channel: AnimatedFloat,
    private val valueFlow: MutableState2,
) {
    suspend fun run() {
        // When the value is unchanged, nothing is recorded or played.
        if ((valueFlow.value as Number).toInt() == lastValue[0]) return
        // The value is recorded before the enabled check, so a change seen while disabled is still
        // marked as seen.
        lastValue[0] = (valueFlow.value as Number).toInt()
        if (!enabled) return

        val peak = vibrator.dpToPx(6f)
        // For example, 6dp at density 2 gives 12px: 12, -12, 7.2, -7.2, 0.
        val steps = floatArrayOf(peak, -peak, peak * 0.6f, -peak * 0.6f, 0f)
        for (step in steps.indices) {
            AnimatedFloats.animateTo(channel, steps[step], ScreenContent5.animationSpec(45, 6, null))
        }
    }
}
