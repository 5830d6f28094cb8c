// Stands for kotlin.collections.EmptyList.INSTANCE (emptyList()) under the name the keys import
// sheet reads it by.
package unnamed;

public final class EmptyItems {
    private EmptyItems() {
    }

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
