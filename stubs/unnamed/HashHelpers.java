package unnamed;

/**
 * Stands for the compiler's outlined hashCode steps under an obfuscated name: hashInt folds an
 * int into a running hash, hashLong a long (Long.hashCode), each then times the multiplier.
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
}
