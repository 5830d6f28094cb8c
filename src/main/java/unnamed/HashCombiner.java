package unnamed;

/** Steps of a data class's hashCode: adds a field's hash to the running value, then multiplies. */
public final class HashCombiner {
    private HashCombiner() {}

    public static int combineString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
