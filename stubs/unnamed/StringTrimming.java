// Stands for kotlin.text.StringsKt.trim(CharSequence) (kotlin-stdlib).
package unnamed;

import kotlin.text.StringsKt;

public final class StringTrimming {
    private StringTrimming() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
