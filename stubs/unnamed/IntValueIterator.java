// Compile-time declaration of kotlin.collections.IntIterator (kotlin-stdlib): an iterator of ints,
// unboxed by nextInt(); the build renames it (src/main/mapping/IntSpan.txt) and drops it.
package unnamed;

import java.util.Iterator;

public abstract class IntValueIterator implements Iterator<Integer> {
    IntValueIterator() {
    }

    public abstract int nextInt();
}
