package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Shared charset, empty-array and hashing helpers.
 */
public abstract class ByteUtils {
    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        // The discarded lookups still throw if a charset is missing, failing class initialization.
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ArrayCodedReader reader = new ArrayCodedReader(EMPTY_BYTES, 0, 0, false);
        try {
            // A failure is rethrown unchecked, so it also fails class initialization.
            reader.pushLimit(0);
        } catch (InvalidMessageException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /** Folds the high and low halves of a long into an int hash. */
    public static int foldToInt(long value) {
        // For example, 0x100000001L folds to 1 ^ 1 = 0, the same result as Long.hashCode.
        return (int) (value ^ (value >>> 32));
    }
}
