package unnamed;

/**
 * Stands for one of R8's outlined string-building helpers under its name u3 (D8/R8 outlines a
 * data class's toString tail: append the last long value and the closing text, then build the
 * string). Only the members built files call are declared: f (PlayDelta.toString) and g, the
 * head of a toString that starts with a long (GameAttempt.toString): the opening text, the long,
 * the next label and its value.
 */
public final class u3 {
    private u3() {
    }

    public static String f(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder g(long value, String prefix, String label, String text) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(label);
        builder.append(text);
        return builder;
    }
}
