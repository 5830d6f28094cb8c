/*
 * Static helpers append a value to a message prefix and throw the result as an exception. Checked
 * IOException types escape without a throws clause through a generic cast. The instance method
 * maps progress through an ease-out cubic curve.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.ranges.RangesKt;

/**
 * One class serving several callback interfaces. The library cases (Media3 extractors and
 * renderers, and the callbacks over types not in the build) are left out.
 */
public final class MixedCallbacks {
    public static final int BASE_ID = 0;
    public final byte kind;

    public MixedCallbacks(byte b) {
        kind = b;
    }

    /**
     * For example, prefix "count=" and 3 throw IllegalStateException("count=3").
     */
    public static void throwStateErrorWithCount(int i, String s) {
        String s1 = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(s1.toString());
    }

    public static void throwStateErrorWithValue(Object o, String s) {
        throw new IllegalStateException(new StringBuilder(s).append(o).toString());
    }

    public static void throwIoError(Object o, String s) {
        try {
            throw new IOException(new StringBuilder(s).append(o).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void throwFileNotFound(Object o, String s) {
        try {
            throw new FileNotFoundException(new StringBuilder(s).append(o).toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Input is clamped to [0, 1] first. For example, 0.5 leaves remaining 0.5, which cubes to
     * 0.125, so the result is 0.875; 0 maps to 0 and 1 to 1.
     */
    public float easeOutCubic(float f) {
        float remaining = 1.0f - RangesKt.coerceIn(f, 0.0f, 1.0f);
        return 1.0f - (remaining * remaining * remaining);
    }

    /**
     * T is inferred as RuntimeException at each call site, and the cast is erased. The original
     * checked exception therefore propagates unchanged and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
