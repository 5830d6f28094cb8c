package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt.replace(String, String, String) (case-sensitive). */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
