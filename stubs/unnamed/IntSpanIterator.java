// Compile-time declaration of kotlin.ranges.IntProgressionIterator (kotlin-stdlib), whose hasNext
// R8 left as a field read (SeatLayout reads it so); the build renames it
// (src/main/mapping/IntSpan.txt, hasNext onto hasNext()) and drops it.
package unnamed;

public abstract class IntSpanIterator extends IntValueIterator {
    public boolean hasNext;

    private IntSpanIterator() {
    }
}
