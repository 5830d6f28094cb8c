package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * A class of merged library statics under an obfuscated name: s0 is kotlin.collections.CollectionsKt's
 * joinToString with its defaults mask, as R8 left it without the limit and truncated arguments
 * (always at their defaults, -1 and "..."): the items, separator, prefix, postfix, transform and
 * the mask, whose bits 1, 2, 4 and 32 leave separator (", "), prefix, postfix ("") and transform
 * (none) at joinToString's defaults (SuspendTask kind 10's header, joined with "|").
 */
public final class cc0 {
    private cc0() {
    }

    public static String s0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items,
                (defaults & 1) != 0 ? ", " : separator,
                (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix,
                -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    /** n0 is Kotlin's getOrNull of a list, as R8 left it with the index first: null past either end. */
    public static Object n0(int index, java.util.List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
