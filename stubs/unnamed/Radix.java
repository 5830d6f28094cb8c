package unnamed;

import kotlin.text.CharsKt;

/** Stands for kotlin.text.CharsKt.checkRadix (kotlin-stdlib), which Kotlin's toInt(radix) calls first. */
public final class Radix {
    private Radix() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
