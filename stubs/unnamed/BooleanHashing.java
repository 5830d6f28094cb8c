package unnamed;

/**
 * Stands for the compiler's outlined last step of a data class's toString under an obfuscated
 * name: the last int field's value and the closing text.
 */
public final class BooleanHashing {
    private BooleanHashing() {
    }

    public static String appendIntAndClose(StringBuilder builder, int value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
