/*
 * Configures the builder for periodic work with a one-day interval and a derived flex window. b
 * rejects unsupported option combinations when building.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
    public PeriodicWorkRequestBuilder(Class workerClass) {
        super(workerClass);
        TimeUnit.DAYS.getClass();
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day.
        long intervalDuration = 86400000L;
        String tag = WorkSpec.TAG;
        this.workSpec.intervalDuration = intervalDuration;
        if ((intervalDuration > 86400000L)) {
            LogTagFactory factory = LogTagFactory.getInstance();
            factory.warning(tag, "Flex duration greater than interval duration; Changed to " + intervalDuration);
        }

        long minFlex = 300000L;
        long maxFlex = this.workSpec.intervalDuration;
        // The flex is computed from the interval, with 300,000 ms (five minutes) as the lower
        // bound and the interval itself as the upper bound.
        long clampedFlex = MathUtils.clamp(this.workSpec.intervalDuration, minFlex, maxFlex);
        this.workSpec.flexDuration = clampedFlex;
    }

    @Override
    public final SharedEventInfo b() {
        // A request that combines backoff criteria with a device-idle constraint, or one marked
        // expedited, only logs a warning and returns null; any other request yields a
        // UuidSetHolder built from b, workSpec and d.
        if (this.backoffCriteriaSet && this.workSpec.constraints.requiresDeviceIdle) {
            Logger.logWarning("Cannot set backoff criteria on an idle mode job");
            return null;
        }
        if (this.workSpec.expedited) {
            Logger.logWarning("PeriodicWorkRequests cannot be expedited");
            return null;
        }
        return new UuidSetHolder(this.b, this.workSpec, this.d);
    }

    @Override
    public final WorkRequestBuilder c() {
        return this;
    }
}
