package unnamed;

import kotlin.text.StringsKt;

/**
 * Stands for kotlin.text.StringsKt (kotlin-stdlib): substringAfter(delimiter, missingDelimiterValue)
 * as after, isBlank and trim.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static String after(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** StringsKt.isBlank: empty or whitespace only (TaggedLambda kind 20's stored default folder). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** StringsKt.trim(CharSequence): leading and trailing whitespace cut (TaggedLambda kind 9's new name). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
