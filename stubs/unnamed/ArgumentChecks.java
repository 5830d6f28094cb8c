// Stands for androidx.compose.foundation.layout.internal.InlineClassHelperKt's
// throwIllegalArgumentException (the weight modifier's check, inlined) under the name the
// save-state dialog calls it by; hands on to the real function.
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
