/*
 * Holds one log tag built by LogTagFactory.create from the name ConstraintTracker.
 */
package unnamed;

public abstract class TrackerTags {
    public static final String TAG = LogTagFactory.create("ConstraintTracker");
}
