package unnamed;

/**
 * Stands for the compiler's outlined hashCode step for a boolean under another obfuscated name:
 * the same step as BooleanHashes.hashBoolean, which it hands on to.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return BooleanHashes.hashBoolean(hash, multiplier, value);
    }

    /** The same step under the name SwitchInfo.hashCode calls. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return BooleanHashes.hashBoolean(hash, multiplier, value);
    }
}
