/*
 * Holds a start and end colour as packed longs and compares them as values. equals checks both
 * with ColorEquality.equalLong. hashCode is start's hash times 31 plus end's hash. toString
 * renders each colour with ColorUtils.toDebugString.
 */
package unnamed;

public final class FolderColors {
    public final long start;
    public final long end;

    public FolderColors(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FolderColors) {
            FolderColors folderColors = (FolderColors) obj;
            long j = folderColors.start;
            int i = ColorUtils.initMarker;
            // Two instances are equal only when both the start pair and the end pair match.
            if (ColorEquality.equalLong(this.start, j) && ColorEquality.equalLong(this.end, folderColors.end)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.initMarker;
        return Long.hashCode(this.end) + (Long.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatFiveStrings("FolderColors(start=", ColorUtils.toDebugString(this.start), ", end=", ColorUtils.toDebugString(this.end), ")");
    }
}
