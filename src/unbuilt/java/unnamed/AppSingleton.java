/*
 * Gives out one lazily created AppSingleton, each holding its own Dispatcher in register.
 */
package unnamed;

public final class AppSingleton extends CursorUtil {
    public static volatile AppSingleton instance = null;
    public static final DispatchingExecutor Builder = new DispatchingExecutor((byte) 0);
    public final Dispatcher register = new Dispatcher();

    /**
     * The volatile field lets the fast path return a built instance without locking. The second
     * null check inside the lock keeps two racing callers from each creating an instance.
     */
    public static AppSingleton getInstance() {
        AppSingleton appSingleton = instance;
        if (appSingleton != null) {
            return appSingleton;
        }
        synchronized (AppSingleton.class) {
            try {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return instance;
    }
}
