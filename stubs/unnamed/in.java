// Stands for kotlin.collections.ArraysKt (R8's merged holder "in"): l0 is filterNotNull of an array
// (listOfNotNull(vararg), as GameDetailContent joins its meta line); r0 is joinToString of a byte
// array with a separator and a transform, the other arguments left at their defaults (the mask R8
// passes, 30: prefix, postfix, limit and truncated), as PinActionCallback writes a salt; B0 is
// setOf(vararg), an array's elements as a read-only set, as ControllerButtonKt lists its face buttons.
package unnamed;

import java.util.List;

public final class in {
    private in() {
    }

    public static java.util.Set B0(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    public static List l0(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }

    public static String r0(byte[] array, String separator, kotlin.jvm.functions.Function1 transform, int defaults) {
        return kotlin.collections.ArraysKt.joinToString(array, separator, "", "", -1, "...", transform);
    }
}
