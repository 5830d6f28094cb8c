package unnamed;

import java.util.List;

/**
 * Computes the next health state of a source after an event. Repeated failures back off along
 * RETRY_DELAYS, staying on the last step once it is reached.
 */
public abstract class RetrySchedule {

    /** Back-off delays in milliseconds: 5 minutes, 15 minutes, 1 hour. */
    public static final List RETRY_DELAYS = ListUtils.listOf(new Long[]{300000L, 900000L, 3600000L});

    public static SourceHealth nextRetryState(SourceHealth health, String urlSource, SourceStatus event, String message, long now, Long expires) {
        urlSource.getClass();
        event.getClass();
        SourceHealth current = health == null ? new SourceHealth(254, 0L, urlSource) : health;

        switch (event.ordinal()) {
            case 0:
                return SourceHealth.copy(current, SourceStatus.READY, null, null, now, 0, 0L, 0, 97);
            case 1:
                return SourceHealth.copy(current, event, now + (expires != null ? expires.longValue() : 60000L), message, now, 0, 0L, 0, 225);
            case 2:
                // Without an explicit delay, wait until the next day boundary.
                return SourceHealth.copy(current, event, expires != null ? expires.longValue() + now : 86400000L * (now / 86400000L + 1L), message, now, 0, 0L, 0, 225);
            case 3:
                return SourceHealth.copy(current, event, null, message, now, 0, 0L, 0, 225);
            case 4: {
                int failures = current.failureCount;
                List delays = RetrySchedule.RETRY_DELAYS;
                int lastIndex = ListUtils.lastIndex(delays);
                return SourceHealth.copy(current, event, ((Number) delays.get(failures > lastIndex ? lastIndex : failures)).longValue() + now, message, now, 0, 0L, failures + 1, 97);
            }
            default:
                Logger.fail();
                return null;
        }
    }

}
