/*
 * Builds one StyleShape at class load from a kind-11 factory, whose invoke returns
 * LocalState.INITIAL, and hands out that single instance.
 */
package unnamed;

public abstract class SharedInstances {
    public static final StyleShape sharedInstance;

    static {
        DependencyFactory factory = new DependencyFactory((byte) 11);
        sharedInstance = new StyleShape(factory, (byte) 1);
    }

    public static final StyleShape getSharedInstance() {
        return sharedInstance;
    }
}
