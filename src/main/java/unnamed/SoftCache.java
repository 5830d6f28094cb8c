/*
 * Holds one cached value the garbage collector may clear under memory pressure; volatile makes a
 * swapped reference visible across threads.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache {
    public volatile SoftReference cachedRef;
}
