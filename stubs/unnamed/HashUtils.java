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
}
