/*
 * An immutable value holding a key, two track formats, and start and end offsets; equals and
 * hashCode both cover all five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class Segment2 {
    public final String key;
    public final TrackFormat first;
    public final TrackFormat second;
    public final int startOffset;
    public final int endOffset;

    public Segment2(String key, TrackFormat first, TrackFormat second, int startOffset, int endOffset) {
        // At most one offset may be nonzero and the key must not be empty; a null format fails on
        // getClass below.
        Checks.checkArgument(startOffset == 0 || endOffset == 0);
        Checks.checkArgument(!TextUtils.isEmpty(key));
        this.key = key;
        first.getClass();
        this.first = first;
        second.getClass();
        this.second = second;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Segment2.class != obj.getClass()) {
            return false;
        }
        Segment2 segment2 = (Segment2) obj;
        return this.startOffset == segment2.startOffset && this.endOffset == segment2.endOffset && this.key.equals(segment2.key) && this.first.equals(segment2.first) && this.second.equals(segment2.second);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the offsets before the key and the two formats are folded in; for
        // example start 0 and end 0 give (527 * 31 + 0) * 31 = 506447.
        return this.second.hashCode() + ((this.first.hashCode() + HashUtils.combineString((((this.startOffset + 527) * 31) + this.endOffset) * 31, 31, this.key)) * 31);
    }
}
