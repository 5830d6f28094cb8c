// Compile-time declaration of kotlin.collections.IntIterator (kotlin-stdlib): an iterator of ints,
// boxed by next(); the build renames it (src/main/mapping/IntSpan.txt) and drops it.
package unnamed;

import kotlin.collections.IntIterator;

public abstract class IndexIterator extends IntIterator {
}
