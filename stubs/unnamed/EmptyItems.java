// Stands for kotlin.collections.EmptyList (kotlin-stdlib), the shared empty list.
package unnamed;

public final class EmptyItems {
    private EmptyItems() {
    }

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
