/*
 * Immutable text-style value whose constructor also stamps each instance with a sequence number
 * from a shared counter. hashCode and equals cover every style field but leave id out, so two
 * instances built from the same arguments are equal and hash alike despite different ids.
 */
package unnamed;

public final class VectorIcon {
    public static final SyncToken lock = new SyncToken((byte) 10);
    /**
     * Number of instances created so far; the constructor increments it inside synchronized(lock),
     * and as an int it wraps after Integer.MAX_VALUE.
     */
    public static int instanceCount;
    public final String fontFamily;
    public final float fontSize;
    public final float lineHeight;
    public final float letterSpacing;
    public final float baselineShift;
    public final VectorPathData color;
    public final long sizeBits;
    public final int textAlign;
    public final boolean bold;
    public final int id;

    public VectorIcon(String fontFamily, float fontSize, float lineHeight, float letterSpacing, float baselineShift, VectorPathData color, long sizeBits, int textAlign, boolean bold) {
        int id;
        // Locking gives concurrent constructions distinct ids: the first three instances get 0, 1
        // and 2.
        synchronized (lock) {
            id = instanceCount++;
        }

        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.color = color;
        this.sizeBits = sizeBits;
        this.textAlign = textAlign;
        this.bold = bold;
        this.id = id;
    }

    @Override
    public final int hashCode() {
        // fontFamily and color are dereferenced directly, so both must be non-null for hashing and
        // equality.
        int result = this.fontFamily.hashCode();
        result = ComposeRuntimeException.hashFloat(this.fontSize, result * 31, 31);
        result = ComposeRuntimeException.hashFloat(this.lineHeight, result, 31);
        result = ComposeRuntimeException.hashFloat(this.letterSpacing, result, 31);
        result = ComposeRuntimeException.hashFloat(this.baselineShift, result, 31);
        result = (this.color.hashCode() + result) * 31;
        // sizeBits is folded in as a long through hashCombineLong.
        result = CommonUtils.hashCombineLong(result, 31, this.sizeBits);
        result = CommonUtils.hashCombine(this.textAlign, result, 31);
        return Boolean.hashCode(this.bold) + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorIcon)) {
            return false;
        }
        // fontSize and lineHeight go through Dimension.isEqual and sizeBits through
        // ColorEquality.isEqual. letterSpacing and baselineShift use primitive float comparison,
        // where 0.0 equals -0.0 and NaN equals nothing.
        if (!Objects2.areEqual(this.fontFamily, ((VectorIcon) obj).fontFamily) || !Dimension.isEqual(this.fontSize, ((VectorIcon) obj).fontSize) || !Dimension.isEqual(this.lineHeight, ((VectorIcon) obj).lineHeight) || this.letterSpacing != ((VectorIcon) obj).letterSpacing || this.baselineShift != ((VectorIcon) obj).baselineShift || !this.color.equals(((VectorIcon) obj).color) || !ColorEquality.isEqual(this.sizeBits, ((VectorIcon) obj).sizeBits) || this.textAlign != ((VectorIcon) obj).textAlign || this.bold != ((VectorIcon) obj).bold) {
            return false;
        }
        return true;
    }
}
