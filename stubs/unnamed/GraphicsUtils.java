package unnamed;

/**
 * Stands for the compiler's outlined hashCode and toString steps under another obfuscated name:
 * hashInt is HashHelpers.hashInt, which it hands on to; startToString begins a data class's
 * toString with its first two int fields; hashLong is HashHelpers.hashLong, appendLongField a
 * long field's step of a data class's toString (the value, then the next field's label);
 * getByLong is CommonUtils.getByLong, a map's value under a boxed long key.
 */
public final class GraphicsUtils {
    private GraphicsUtils() {
    }

    /** A map's value under a long key (HomeSectionsFlow's lookup): CommonUtils.getByLong, which it hands on to. */
    @SuppressWarnings("unchecked")
    public static <T> T getByLong(long key, java.util.Map<Long, T> map) {
        return (T) CommonUtils.getByLong(key, map);
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return HashHelpers.hashInt(value, hash, multiplier);
    }

    public static StringBuilder startToString(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    // prefix + number + suffix (ScreenContent4's "Keep N folders").
    public static String concatIntStrings(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return HashHelpers.hashLong(hash, multiplier, value);
    }

    public static void appendLongField(StringBuilder builder, String label, long value, String next) {
        builder.append(label);
        builder.append(value);
        builder.append(next);
    }
}
