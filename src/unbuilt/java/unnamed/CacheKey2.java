/*
 * Value key built from a context, a DensityInfo source, a byte size and key options; two keys are
 * equal only when all four match, and hashCode mixes the same four fields so equal keys hash
 * alike.
 */
package unnamed;

import android.content.Context;

public final class CacheKey2 {
    public final Context context;
    public final DensityInfo source;
    public final long sizeBytes;
    public final KeyOptions options;

    public CacheKey2(Context context, DensityInfo source, long sizeBytes, KeyOptions options) {
        super();
        this.context = context;
        this.source = source;
        this.sizeBytes = sizeBytes;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; otherwise a null or different-class argument
        // falls through to false.
        if(this != other) {
            Class otherClass;
            if(other == null) {
                otherClass = null;
            }
            else {
                otherClass = other.getClass();
            }

            if(CacheKey2.class.equals(otherClass)) {
                other.getClass();
                CacheKey2 key = (CacheKey2) other;
                if(ArtworkUtilsKt.areEqual(this.context, key.context) && ArtworkUtilsKt.areEqual(this.source, key.source)) {
                    long otherSize = key.sizeBytes;
                    int marker = AlphaUtils.initFlag;
                    // The sizes are compared through ColorEquality.equal and the options through
                    // their own equals.
                    if(ColorEquality.equal(this.sizeBytes, otherSize) && this.options.equals(key.options)) {
                        return true;
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on context, source and options directly, so none of them may be null;
        // each step multiplies the running value by 31 before adding the next field.
        int contextHash = this.context.hashCode() * 0x1F;
        int sourceHash = (this.source.hashCode() + contextHash) * 0x1F;
        int marker = AlphaUtils.initFlag;
        return GraphicsUtils.hashLong(sourceHash, 31, this.sizeBytes) + this.options.hashCode();
    }
}
