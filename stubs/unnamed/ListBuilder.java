// Compile-time declaration of kotlin.collections.CollectionsKt's listOfNotNull under the name the
// code calls it by; the build binds the calls (src/main/mapping/ListBuilder.txt) and drops this class.
package unnamed;

public final class ListBuilder {
    private ListBuilder() {
    }

    public static native <T> T listOfNotNull(Object[] elements);

    // the game card's details (GameDetailsContent): listOfNotNull under that name
    public static native <T> T nonNullList(Object[] elements);
}
