package unnamed;

/** Stands for the compiler's outlined toString appends: two labelled ints. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static void appendPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }
}
