package unnamed;

/** Stands for okhttp3.internal.Util / okio's checkOffsetAndCount under an obfuscated name: a. */
public final class gm6 {
    private gm6() {
    }

    public static void a(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " count=" + count);
        }
    }
}
