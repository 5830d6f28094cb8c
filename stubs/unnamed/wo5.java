package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt under its obfuscated name: q0 is isBlank, K0 is trim. */
public final class wo5 {
    private wo5() {
    }

    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence K0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
