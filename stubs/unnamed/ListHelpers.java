// Stands for kotlin.collections.CollectionsKt.getOrNull(list, index) under the name the art picker
// calls it by (its arguments in the order R8 left them).
package unnamed;

import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    /** CollectionsKt.throwIndexOverflow(): an indexed loop's counter passed Int.MAX_VALUE (GridContent). */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    // The palette import sheet's (PaletteImportScreen) names: the standard library's list builder
    // (createListBuilder/build, BuilderList here) and listOf(array).
    public static BuilderList newBuilder() {
        return new BuilderList();
    }

    public static BuilderList build(BuilderList builder) {
        return builder;
    }

    public static List listOf(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }
}
