package unnamed;

import kotlin.Result;

/**
 * Stands for kotlin.Result.exceptionOrNull (kotlin-stdlib), which Java reaches only under Kotlin's
 * mangled name: the exception of a failed result, or null.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
