/*
 * Static helpers for data classes' hashCode and toString: one folds an int into a running hash,
 * and two append alternating pieces to a StringBuilder in argument order.
 */
package unnamed;

/** Steps shared by data classes' hashCode and toString. */
public final class DataClassSupport {
    private DataClassSupport() {}

    /**
     * The value is added before multiplying, so value 3, acc 10 and multiplier 31 give (10 + 3) *
     * 31 = 403.
     */
    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    public static void appendPairs(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
