package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.ScreenFloatValueRegEx (kotlin-stdlib): whether a text is a valid float. */
public final class DecimalChecks {
    private DecimalChecks() {
    }

    public static boolean isFloat(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
