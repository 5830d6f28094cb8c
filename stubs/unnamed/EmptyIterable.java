package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.EmptyList used as an Iterable: INSTANCE is emptyList(). */
public final class EmptyIterable {
    public static final Iterable INSTANCE = CollectionsKt.emptyList();

    private EmptyIterable() {
    }
}
