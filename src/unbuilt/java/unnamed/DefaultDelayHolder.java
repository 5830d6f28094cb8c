/*
 * Picks the dispatcher stored in defaultDelay once, at class initialization, from the
 * kotlinx.coroutines.main.delay system property.
 */
package unnamed;

public abstract class DefaultDelayHolder {
    public static final TimedDispatcher defaultDelay;

    static {
        int level = BuildInfo.level;
        String it = null;
        try {
            // A SecurityException leaves it null, which is treated like an unset property.
            it = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        TimedDispatcher timedDispatcher;
        // the main dispatcher is used only when the property is set to true
        if (it != null ? !Boolean.parseBoolean(it) : true) {
            timedDispatcher = DefaultDispatcher.INSTANCE;
        } else {
            SchedulerDispatcher base = DispatcherSet.base;
            MainDispatcher mainDispatcher = MainDispatchers.INSTANCE;
            timedDispatcher = mainDispatcher;
            MainDispatcher immediate = mainDispatcher != null ? mainDispatcher.immediate : null;
            // Falls back to the default dispatcher when no main dispatcher exists.
            if (timedDispatcher == null) {
                timedDispatcher = DefaultDispatcher.INSTANCE;
            }
        }
        defaultDelay = timedDispatcher;
    }
}
