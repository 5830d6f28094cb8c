/*
 * Base for tracks that report a duration in microseconds and handle a kk4 target.
 */
package unnamed;

public abstract class AbstractTrack {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Calling getClass on EchConfigSource.n forces that class to initialize here and throws if
        // the field is null.
        EchConfigSource.n.getClass();
    }

    public ri3 getDefaultLayout() {
        return co1.d;
    }

    public abstract long getDurationUs();

    public abstract void handle(kk4 target);
}
