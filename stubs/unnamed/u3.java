package unnamed;

/**
 * Stands for one of R8's outlined string-building helpers under its name u3 (D8/R8 outlines a
 * data class's toString tail: append the last long value and the closing text, then build the
 * string). Only f, the member a built file calls (PlayDelta.toString), is declared.
 */
public final class u3 {
    private u3() {
    }

    public static String f(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
