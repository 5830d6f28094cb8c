package unnamed;

import android.util.Log;

/**
 * Stands for android.util.Log: warn(message) is Log.w under the app's tag; and for Kotlin's
 * NoWhenBranchMatchedException, thrown by noBranch and fail (a when without a matching branch);
 * error is Kotlin's error(message), which throws IllegalStateException (the compiled coroutines'
 * "call to 'resume' before 'invoke' with coroutine").
 */
public final class Logger {
    private Logger() {
    }

    public static void warn(String message) {
        Log.w("Clamshell", message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Kotlin's NoWhenBranchMatchedException under MiscHelpers' name for it (a when over an entry or
    // a sort without a matching branch).
    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Room's enum converter's failure: IllegalArgumentException(message) (EffectBlock kind 7). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
