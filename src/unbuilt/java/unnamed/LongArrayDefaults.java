/*
 * Holds one shared zero-length long array, created during class initialisation.
 */
package unnamed;

public abstract class LongArrayDefaults {
    public static final long[] EMPTY_LONGS;

    static {
        new LongListBuffer(0);
        EMPTY_LONGS = new long[0];
    }
}
