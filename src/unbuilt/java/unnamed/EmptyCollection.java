/*
 * Single shared instance whose a returns itself for any argument and whose iterator is always
 * i91.k.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollection implements d65, o61 {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public final d65 a(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return i91.k;
    }
}
