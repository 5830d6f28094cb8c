package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt.toBooleanStrictOrNull ("true"/"false" only). */
public final class BooleanParsing {
    private BooleanParsing() {
    }

    public static Boolean toBooleanOrNull(String text) {
        return StringsKt.toBooleanStrictOrNull(text);
    }
}
