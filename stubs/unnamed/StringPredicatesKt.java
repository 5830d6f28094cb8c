package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (kotlin-stdlib): the string predicates and conversions the built code calls. */
public final class StringPredicatesKt {
    private StringPredicatesKt() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /**
     * ignoreCase is always false here, though Kotlin's replace can also match case-insensitively.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
