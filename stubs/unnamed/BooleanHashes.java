package unnamed;

/** Stands for the compiler's outlined hashCode step for a boolean: (hash + Boolean.hashCode) * multiplier. */
public final class BooleanHashes {
    private BooleanHashes() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
