/*
 * Value command holding one presentation time in microseconds. Equality requires the exact same
 * class and timestamp, and the hash is 527 plus hashLong of the time, so equal objects hash alike.
 */
package unnamed;

public final class ThumbnailMetadata implements Command {

    public final long presentationTimeUs;

    public ThumbnailMetadata(long timeUs) {
        this.presentationTimeUs = timeUs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThumbnailMetadata.class != obj.getClass()) {
            return false;
        }
        return this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs;
    }

    public final int hashCode() {
        return LauncherUtil.hashLong(this.presentationTimeUs) + 527;
    }

    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
