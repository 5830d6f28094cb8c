/*
 * Describes a type whose buffer call takes a context, a capacity and an overflow policy.
 */
package unnamed;

public interface Bufferable extends mi1 {
    /**
     * Bits of i3 mark arguments to replace: bit 1 sets context to h91.k, bit 2 sets i2 to -3, bit
     * 4 sets SUSPEND. For example, i3 = 6 keeps the given context.
     */
    static mi1 bufferWithDefaults(Bufferable bufferable, CoroutineContext2 context, int i2, q30 overflow, int i3) {
        if ((i3 & 1) != 0) {
            context = h91.k;
        }
        if ((i3 & 2) != 0) {
            i2 = -3;
        }
        if ((i3 & 4) != 0) {
            overflow = q30.SUSPEND;
        }
        return bufferable.buffer(context, i2, overflow);
    }

    mi1 buffer(CoroutineContext2 context, int i2, q30 overflow);
}
