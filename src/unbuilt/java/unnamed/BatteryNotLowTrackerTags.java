package unnamed;

/**
 * Holds the log tag of the battery-not-low tracker.
 */
public abstract class BatteryNotLowTrackerTags {

    /**
     * Built once when the class loads, so every caller shares the same tag string.
     */
    public static final String TAG = LogTagFactory.create("BatteryNotLowTracker");

    public static final String getTag() {
        return TAG;
    }
}
