package unnamed;

/** R8-merged hash helper: folds a float into a running hash. */
public final class SizeSelectors {
    public static int hashCombineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
