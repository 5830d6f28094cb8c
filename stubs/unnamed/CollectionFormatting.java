// Stands for kotlin.collections.CollectionsKt.joinToString(separator, prefix, postfix, transform) as
// the setup's folder step calls it (R8's defaults mask: limit and truncated left to their defaults).
package unnamed;

import java.util.List;

public final class CollectionFormatting {
    private CollectionFormatting() {
    }

    @SuppressWarnings("unchecked")
    public static String joinToString(List list, String separator, String prefix, String postfix, Transformer transform, int defaults) {
        return kotlin.collections.CollectionsKt.joinToString(list, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...",
                transform == null ? null : (kotlin.jvm.functions.Function1) transform);
    }
}
