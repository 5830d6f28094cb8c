package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (kotlin-stdlib): the members the built code calls. */
public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringBeforeLast(String text, char delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** isBlank under R8's name q0, as wo5.q0 (the same merged statics) stands for it (ConnectionTester's credential checks). */
    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static java.util.List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** StringsKt.drop(text, n): the text without its first n characters (DispatchMapper mode 11). */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** CharSequence.isEmpty (DatabaseTask3's text merge). */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** StringsKt's plus of two strings (the onboarding steps' list prefix). */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** contains under the name LocalDefaultProvider's handheld check calls it by. */
    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    /** StringsKt.indexOf(text, c, startIndex) with Kotlin's default-argument mask (ValueProvider kind 4). */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
