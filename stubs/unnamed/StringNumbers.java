package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt: toDoubleOrNull. */
public final class StringNumbers {
    private StringNumbers() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
