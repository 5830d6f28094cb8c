package unnamed;

/**
 * Stands for the Kotlin compiler's outlined hashCode step of a data class's Boolean field under an
 * obfuscated name: folds the flag's hash into the running hash, then times the multiplier (as
 * HashHelpers does for ints and longs).
 */
public final class FlagHashHelpers {
    private FlagHashHelpers() {
    }

    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
