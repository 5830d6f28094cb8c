package unnamed;

import java.io.Closeable;

/**
 * Stands for kotlin.jvm.internal.Intrinsics (its areEqual, also reached as m and equal), which the
 * code reaches under this name; it hands on to the real class. closeFinally stands for
 * kotlin.io.CloseableKt.closeFinally (also reached as closeWithSuppressed), compareValues for
 * kotlin.comparisons.ComparisonsKt.compareValues.
 */
public final class Objects2 {
    private Objects2() {
    }

    @SuppressWarnings("unchecked")
    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean m(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
