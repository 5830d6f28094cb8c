/*
 * Builds one SharedCache from options of kind 19 and one SharedRegistry when the class loads;
 * getCache returns that same cache on every call.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final SharedCache cache;
    public static final SharedRegistry registry;

    static {
        SharedOptions options = new SharedOptions((byte) 19);
        cache = new SharedCache(options);
        registry = new SharedRegistry();
    }

    public static final SharedCache getCache() {
        return cache;
    }
}
