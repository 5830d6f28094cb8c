/*
 * Holds one static LocalKey, built once at class load from a DefaultFactory.
 */
package unnamed;

public abstract class Defaults4 {
    public static final LocalKey LOCAL;

    static {
        DefaultFactory factory = new DefaultFactory((byte) 13);
        LOCAL = new LocalKey(factory, (byte) 0);
    }
}
