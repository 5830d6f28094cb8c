/*
 * Provides one shared instance, created eagerly when the class initializes.
 */
package unnamed;

public final class SingletonObject extends SingletonBase {
    public static final SingletonObject INSTANCE = new SingletonObject();
}
