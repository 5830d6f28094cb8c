package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt's number parsing (kotlin-stdlib): toIntOrNull, toLongOrNull. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
