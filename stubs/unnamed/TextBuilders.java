package unnamed;

/**
 * Stands for the compiler's outlined start of a data class's toString under another obfuscated
 * name: the prefix, the first (long) field, the next field's label and the second field.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder start(long first, String prefix, String middle, String second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        return builder;
    }
}
