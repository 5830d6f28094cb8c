/*
 * Value pair of track and thumb colors stored as longs. Equality uses ColorEquality.areEqual, and
 * the hash is 31 times the track hash plus the thumb hash.
 */
package unnamed;

public final class SwitchColors {
    public final long track;
    public final long thumb;

    public SwitchColors(long j, long j2) {
        this.track = j;
        this.thumb = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchColors)) {
            return false;
        }
        SwitchColors switchColors = (SwitchColors) obj;
        int i = ColorUtils.HASH_SEED;
        return ColorEquality.areEqual(this.track, switchColors.track) && ColorEquality.areEqual(this.thumb, switchColors.thumb);
    }

    @Override
    public final int hashCode() {
        int i = ColorUtils.HASH_SEED;
        return Long.hashCode(this.thumb) + (Long.hashCode(this.track) * 31);
    }

    @Override
    public final String toString() {
        // Prints both colors in hex under the label ClamSwitchColors.
        return CommonUtils.concatFiveStrings("ClamSwitchColors(track=", ColorUtils.hex(this.track), ", thumb=", ColorUtils.hex(this.thumb), ")");
    }
}
