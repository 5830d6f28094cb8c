// Stands for kotlin.collections.IntIterator (kotlin-stdlib): an iterator of ints, boxed by next().
package unnamed;

import kotlin.collections.IntIterator;

public abstract class IndexIterator extends IntIterator {
}
