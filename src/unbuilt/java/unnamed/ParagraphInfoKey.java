/*
 * Key made of paragraph intrinsics plus a start and end index. Equality compares the intrinsics
 * instance and both indices. hashCode stays consistent with that equality, because the same
 * instance always yields the same hash.
 */
package unnamed;

public final class ParagraphInfoKey {
    public final ParagraphIntrinsics intrinsics;
    public final int endIndex;
    public final int startIndex;

    public ParagraphInfoKey(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfoKey)) {
            return false;
        }
        ParagraphInfoKey paragraphInfoKey = (ParagraphInfoKey) obj;
        // intrinsics is compared with !=, so two distinct intrinsics objects make unequal keys
        // even when the indices match.
        if (this.intrinsics != paragraphInfoKey.intrinsics) {
            z = false;
        }
        return z && this.startIndex == paragraphInfoKey.startIndex && this.endIndex == paragraphInfoKey.endIndex;
    }

    @Override
    public final int hashCode() {
        // Combines the intrinsics hash times 31 with startIndex through hashCombine, then adds the
        // hash of endIndex.
        return Integer.hashCode(this.endIndex) + CommonUtils.hashCombine(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return PlatformHelpers.appendIntAndString(new StringBuilder("ParagraphIntrinsicInfo(intrinsics=").append(this.intrinsics)
                .append(", startIndex=").append(this.startIndex).append(", endIndex="), this.endIndex, ")");
    }
}
