package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A class of merged library statics under an obfuscated name: m stands for
 * kotlin.jvm.internal.Intrinsics.areEqual, F for kotlinx.coroutines.flow.FlowKt.first(flow),
 * called with its continuation.
 */
public final class fp2 {
    private fp2() {
    }

    public static boolean m(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    @SuppressWarnings("unchecked")
    public static Object F(Flow<?> flow, Continuation<?> continuation) {
        return FlowKt.first((Flow<Object>) flow, (Continuation<Object>) continuation);
    }

    public static void z(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
