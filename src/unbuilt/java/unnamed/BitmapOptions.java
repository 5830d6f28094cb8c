/*
 * Defines sb option keys, each built with kind 18 and a default value, and reads the Bitmap.Config
 * option from a j14 options holder.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapOptions {

    public static final sb ALLOW_HARDWARE = new sb(Boolean.TRUE, (byte) 18);

    public static final sb NO_FLAG = new sb(null, (byte) 18);

    public static final sb ENABLE_MIPMAP = new sb(Boolean.TRUE, (byte) 18);

    public static final sb ENABLE_ALPHA = new sb(Boolean.TRUE, (byte) 18);

    public static final sb DISABLE_DITHER;

    public static final sb SOURCE_CONFIG = new sb(w16.a, (byte) 18);

    public static final sb NULL_CONFIG = new sb(null, (byte) 18);

    public static final sb TARGET_CONFIG = new sb(p86.b, (byte) 18);

    static {
        DISABLE_DITHER = new sb(Boolean.FALSE, (byte) 18);
    }

    public static final Bitmap.Config getBitmapConfig(j14 options) {
        // Looks up TARGET_CONFIG through ps0.B and casts the result, so the stored value must be a
        // Bitmap.Config or null.
        return (Bitmap.Config) ps0.B(options, TARGET_CONFIG);
    }
}
