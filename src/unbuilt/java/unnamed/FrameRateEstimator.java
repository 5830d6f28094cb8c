/*
 * Smooths a rate from successive timestamp and position pairs. update takes each step's position
 * change per time change, clamps it to the configured range and blends it into rateEstimate.
 * setFrameRate replaces the range and resets the state.
 */
package unnamed;

import android.util.Range;

/** Computes an estimate of the current frame rate from frame updates. */
public final class FrameRateEstimator {
    public Range<Double> supportedRateRange = new Range<>(0.0, 1.0);

    public double rateEstimate = supportedRateRange.getUpper();

    /**
     * The value -9223372036854775807 marks an unset timestamp or position, and update rejects it
     * as input.
     */
    public long lastTimestamp = -9223372036854775807L;

    public long lastPosition = -9223372036854775807L;

    public final void setFrameRate(float frameRate) {
        MiscUtils.checkArgumentNoMessage(frameRate > 0.0f);
        // For example, frameRate 50 gives the range 0 to 0.02, and the estimate restarts at 0.02.
        supportedRateRange = new Range<>(0.0,
                1.0 / frameRate);
        this.reset();
    }

    /** Resets the internal state, whilst preserving the configured rate limits. */
    public final void reset() {
        rateEstimate = supportedRateRange.getUpper();
        lastTimestamp = -9223372036854775807L;
        lastPosition = -9223372036854775807L;
    }

    public final void update(long timestamp, long position) {
        MiscUtils.checkArgumentNoMessage(timestamp != -9223372036854775807L);
        MiscUtils.checkArgumentNoMessage(position != -9223372036854775807L);
        double instantaneousRate;
        if (lastTimestamp == -9223372036854775807L
                || lastPosition == -9223372036854775807L
                || lastTimestamp == timestamp) {
            // The first sample, or a repeated timestamp that would divide by zero, uses the
            // range's upper bound.
            instantaneousRate = supportedRateRange.getUpper();
        } else {
            instantaneousRate =
                    (double) (position - lastPosition)
                            / (timestamp - lastTimestamp);
        }
        // A falling position gives a negative rate, which clamps to 0. Blending example: estimate
        // 0.02 and sample 0.01 give 0.8*0.02 + 0.2*0.01 = 0.018.
        double instantaneousEstimate =
                supportedRateRange.clamp(instantaneousRate);
        // Perform IIR filtering with a coefficient of 0.2.
        rateEstimate = 0.8f * rateEstimate + 0.2f * instantaneousEstimate;
        lastTimestamp = timestamp;
        lastPosition = position;
    }
}
