package unnamed;

/**
 * Stands for merged Kotlin collection statics under R8's name: W is kotlin.collections.CollectionsKt's
 * collectionSizeOrDefault (the size of a collection, else the default: the capacity of a mapped list).
 */
public final class dc0 {
    private dc0() {
    }

    public static int W(Iterable items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
