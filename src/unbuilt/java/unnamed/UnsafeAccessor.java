/*
 * MemoryAccessor built over a given Unsafe instance and flag, both passed straight to the
 * superclass.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeAccessor extends MemoryAccessor {

    public UnsafeAccessor(Unsafe u, byte flag) {
        super(u, flag);
    }
}
