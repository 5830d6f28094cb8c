// Stands for kotlin.ResultKt.throwOnFailure, the first statement of a compiled suspend lambda.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** throwOnFailure under the name SliderCoroutine gives it. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
