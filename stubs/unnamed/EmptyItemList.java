package unnamed;

import java.util.List;

/**
 * Stands for kotlin.collections.EmptyList, the standard library's shared empty list; INSTANCE is
 * that real object.
 */
public final class EmptyItemList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
