/*
 * Immutable chapter marker with start and end times in milliseconds, a hidden flag and an optional
 * title; -9223372036854775807 marks a time as unset. The constructor enforces ordering only when
 * both times are set. equals, hashCode and toString all treat the four fields as the whole value.
 */
package unnamed;

import java.util.Objects;

public final class Chapter implements ChapterMarker {
    public final long endTimeMs;
    public final boolean hidden;
    public final ChapterTitle title;
    public final long startTimeMs;

    public Chapter(long startTimeMs, long endTimeMs, boolean hidden, ChapterTitle title) {
        // Example: start 5000 with end 3000 fails the check, while an unset start with end 3000
        // passes because either sentinel skips the comparison.
        MiscUtils.checkArgumentNoMessage(startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public final boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }
        if (thatObject == null) {
            return false;
        }
        Class class1 = thatObject.getClass();
        // An exact class match, not instanceof, so only Chapter instances can be equal.
        if (Chapter.class != class1) {
            return false;
        }
        Chapter that = (Chapter) thatObject;
        if (this.startTimeMs != that.startTimeMs) {
            return false;
        }
        if (this.endTimeMs != that.endTimeMs) {
            return false;
        }
        if (this.hidden != that.hidden) {
            return false;
        }
        return Objects.equals(this.title, that.title);
    }

    @Override
    public final int hashCode() {
        int n = 17;
        // Seeded with 17, each field is folded in with 31; hidden adds 1 or 0 and a null title
        // adds 0.
        int n2 = LauncherUtil.hashLong(this.startTimeMs) + n * 31;
        int n3 = LauncherUtil.hashLong(this.endTimeMs) + n2 * 31;
        int n4 = this.hidden ? 1 : 0;
        int n5 = n4 + n3 * 31;
        ChapterTitle t = this.title;
        int n6 = t != null ? t.hashCode() : 0;
        int n7 = n5 * 31 + n6;
        return n7;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Chapter: startTimeMs=");
        long startTime = this.startTimeMs;
        if (startTime == -9223372036854775807L) {
            String str = "UNSET";
            sb.append(str);
        } else {
            sb.append(startTime);
        }
        long endTime = this.endTimeMs;
        // An unset end is left out of the text entirely, whereas an unset start prints UNSET.
        // Example: start 0, an unset end and hidden true give "Chapter: startTimeMs=0, hidden".
        if (endTime == -9223372036854775807L) {
            String str = "";
            sb.append(str);
        } else {
            sb.append(", endTimeMs=").append(endTime);
        }
        String str = this.hidden ? ", hidden" : "";
        sb.append(str);
        ChapterTitle t = this.title;
        if (t != null) {
            sb.append(", title=").append((Object) t);
        }
        return sb.toString();
    }


}
