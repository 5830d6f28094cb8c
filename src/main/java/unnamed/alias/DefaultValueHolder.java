package unnamed.alias;

/**
 * The class DefaultValues builds with an int 0 when it loads and does not keep; the first commit's
 * DefaultValueHolder takes a HolderConfig. Declared nowhere in the first commit, and nothing loads
 * DefaultValues.
 */
public final class DefaultValueHolder {
    // Declared nowhere in the decompiled source; its body is in no line: does nothing.
    public DefaultValueHolder(int value) {
    }
}
