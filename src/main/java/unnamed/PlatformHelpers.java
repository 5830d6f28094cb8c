/*
 * Static helpers for folding fields into hash codes and for building strings.
 */
package unnamed;

// The rest of this class (its FIPS checks and closeQuietly) waits in PlatformHelpers.2.java.
public abstract class PlatformHelpers {

    /**
     * Adds the value's hash to the running hash, then multiplies. With hash 0, multiplier 31 and
     * "a" (hash 97), the result is 3007.
     */
    public static int hashCombineString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static String concat(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Appends to the caller's builder, so that builder keeps the new text. The method returns the
     * builder's whole content, not just the appended part.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder itself so callers can keep appending.
     */
    public static StringBuilder newLongBuilder(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
