// Compile-time declaration of kotlin.ranges.IntRange (kotlin-stdlib) under the name SeatLayout
// keeps RangesKt.until's result by; the build renames it (src/main/mapping/IntSpan.txt) and drops it.
package unnamed;

public abstract class IntSpan implements Iterable<Integer> {
    private IntSpan() {
    }
}
