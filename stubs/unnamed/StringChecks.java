// Stands for kotlin.text.StringsKt.startsWith(String, String, ignoreCase) (kotlin-stdlib).
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // The now-playing card's check of the artist (PlayerCard).
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
