/*
 * Holds a singleton instance and PersistentKeyMap.EMPTY2 as the shared default value.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder instance = new DefaultHolder();
    public static final PersistentKeyMap defaultValue = PersistentKeyMap.EMPTY2;
}
