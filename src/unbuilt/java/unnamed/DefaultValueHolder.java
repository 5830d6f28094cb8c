/*
 * HolderBase subclass with a mutable enabled flag and a shared static LogHandle, built from a
 * HolderConfig.
 */
package unnamed;

public final class DefaultValueHolder extends HolderBase {
    public static final LogHandle DEFAULT_VALUE = new LogHandle((byte) 16);
    public boolean enabled;

    public DefaultValueHolder(HolderConfig config) {
        super(config);
    }
}
