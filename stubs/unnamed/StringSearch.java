package unnamed;

import kotlin.text.StringsKt;

/**
 * Stands for kotlin.text.StringsKt (kotlin-stdlib): substringAfter(delimiter, missingDelimiterValue)
 * as after.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static String after(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
