// Compile-time declaration of kotlin.collections.ArraysKt's filterNotNull under the name the code
// calls it by; the build binds the calls (src/main/mapping/ArrayFilters.txt) and drops this class.
package unnamed;

public final class ArrayFilters {
    private ArrayFilters() {
    }

    public static native <T> T nonNullList(Object[] elements);
}
