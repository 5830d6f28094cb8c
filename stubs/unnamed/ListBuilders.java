package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt.listOf(vararg) (kotlin-stdlib) under R8's name D. */
public final class ListBuilders {
    private ListBuilders() {
    }

    public static List D(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
