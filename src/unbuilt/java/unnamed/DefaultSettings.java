/*
 * Exposes one shared vl5, built with byte 1, as the default.
 */
package unnamed;

public final class DefaultSettings {
    public static final vl5 DEFAULT = new vl5((byte) 1);
}
