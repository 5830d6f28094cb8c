// Compile-time declaration of kotlin.collections.CollectionsKt's listOf (one element, or an array)
// under the names the code calls it by; the build binds the calls (src/main/mapping/Lists.txt) and
// drops this class.
package unnamed;

public final class Lists {
    private Lists() {
    }

    public static native <T> T single(Object element);

    public static native <T> T of(Object[] elements);

    /** listOfNotNull(elements), as the quick settings tab calls it. */
    public static native <T> T ofNonNull(Object[] elements);
}
