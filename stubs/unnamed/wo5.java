package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt under its obfuscated name: q0 is isBlank. */
public final class wo5 {
    private wo5() {
    }

    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
