package unnamed;

/**
 * Stands for the compiler's outlined hashCode steps under an obfuscated name: hashInt folds an
 * int into a running hash, hashLong a long (Long.hashCode), addHash an object's hashCode (0 for
 * null), each then times the multiplier.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
