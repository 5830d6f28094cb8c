// Stands for kotlin.collections.EmptyList.INSTANCE (the standard library's empty list, the value
// emptyList() gives) under the name the code reads it by.
package unnamed;

public final class EmptyListValue {
    private EmptyListValue() {
    }

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
