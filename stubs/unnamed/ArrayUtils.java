// Stands for kotlin.collections.ArraysKt (kotlin-stdlib): joinToString as Java calls it with
// Kotlin's default-argument mask (30: only the separator and the transform are given), and
// filterNotNull.
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static String joinToString(byte[] array, CharSequence separator, Function1 transform, int defaults) {
        return ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }

    /** ArraysKt.filterNotNull: the non-null elements, in order. */
    public static java.util.ArrayList filterNotNull(Object[] array) {
        return (java.util.ArrayList) ArraysKt.filterNotNullTo(array, new java.util.ArrayList());
    }

    /** SetsKt.setOf(elements), as ScrollUtils (the quick settings keys) calls it. */
    public static java.util.Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
