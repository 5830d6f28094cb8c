package unnamed;

/**
 * Stands for the compiler's outlined StringBuilder appends under an obfuscated name: u starts a
 * builder with five values, C appends four, q appends two and returns the text.
 */
public final class e14 {
    private e14() {
    }

    public static StringBuilder u(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void C(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String q(StringBuilder builder, Object a, String b) {
        return builder.append(a).append(b).toString();
    }
}
