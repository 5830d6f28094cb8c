/*
 * Static setup reads the canonical names of nu and of this class, wrapping any thrown Throwable in
 * ep4.
 */
package unnamed;

public abstract class CoroutineNames {
    public static final int FLAGS;

    // Resolves class names, falling back to fixed names when the lookup fails.
    static {
        FLAGS = 0;
        bt.r();
        Object canonicalName;
        try {
            canonicalName = nu.class.getCanonicalName();
        } catch (Throwable e) {
            canonicalName = new ep4(e);
        }
        // When ResultUtils.a returns non-null for the lookup result, the fixed fully qualified
        // name is used in place of the looked-up one.
        String baseContinuationName = (String) (ResultUtils.a(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);
        Object ownName;
        try {
            ownName = CoroutineNames.class.getCanonicalName();
        } catch (Throwable e) {
            ownName = new ep4(e);
        }
        String stackTraceRecoveryName = (String) (ResultUtils.a(ownName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : ownName);
    }
}
