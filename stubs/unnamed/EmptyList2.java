package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.EmptyList (kotlin-stdlib): its INSTANCE is Kotlin's emptyList(). */
public final class EmptyList2 {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList2() {
    }
}
