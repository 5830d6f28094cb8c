// Declaration: kotlin.comparisons.ComparisonsKt.maxOf(a, b) of two Comparables (src/main/mapping/UiUtils.txt).
package unnamed;

public final class UiUtils {
    private UiUtils() {
    }

    public static Comparable maxOf(Comparable a, Comparable b) {
        throw new UnsupportedOperationException();
    }
}
