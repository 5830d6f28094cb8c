/*
 * Immutable value record for one entry of a home layout: its id, the parent it sits under, its
 * position there, optional folder, game, package and widget references, and a horizontal and
 * vertical span. equals and hashCode cover all nine fields, so entries are compared by content.
 * getType simply exposes the widget string. The short constructor builds an entry with entryId
 * fixed at 0 and fills skipped arguments from a bitmask, while the full constructor assigns every
 * field as given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HomeEntryEntity {
    public final long entryId;
    public final Long folderId;
    public final Long gameId;
    public final String packageName;
    public final long parentId;
    public final int position;
    public final int spanX;
    public final int spanY;
    public final String widget;

    /**
     * Bit n of i4 marks argument n of the full constructor as omitted: 8, 16, 32 and 64 null out
     * folderId, gameId, packageName and widget, and 128 and 256 set spanX and spanY to 1. Example:
     * i4 = 8 | 128 = 136 gives a null folderId and spanX 1, keeping the other passed values.
     */
    public HomeEntryEntity(long j, int i, Long l, Long l2, String str, String str2, int i2, int i3, int i4) {
        this(0L, j, i, (i4 & 8) != 0 ? null : l, (i4 & 16) != 0 ? null : l2, (i4 & 32) != 0 ? null : str, (i4 & 64) != 0 ? null : str2, (i4 & 128) != 0 ? 1 : i2, (i4 & 256) != 0 ? 1 : i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeEntryEntity)) {
            return false;
        }
        HomeEntryEntity homeEntryEntity = (HomeEntryEntity) obj;
        // Nullable fields go through Intrinsics.areEqual, so two nulls match and a null never
        // matches a value.
        return this.entryId == homeEntryEntity.entryId && this.parentId == homeEntryEntity.parentId && this.position == homeEntryEntity.position && Intrinsics.areEqual(this.folderId, homeEntryEntity.folderId) && Intrinsics.areEqual(this.gameId, homeEntryEntity.gameId) && Intrinsics.areEqual(this.packageName, homeEntryEntity.packageName) && Intrinsics.areEqual(this.widget, homeEntryEntity.widget) && this.spanX == homeEntryEntity.spanX && this.spanY == homeEntryEntity.spanY;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.entryId) * 31;
        // Fields are folded in the order equals checks them, and a null reference adds 0 before
        // the next multiply by 31.
        int hashCode2 = CommonUtils.hashCombine(this.position, CommonUtils.hashLong(hashCode, 31, this.parentId), 31);
        Long l = this.folderId;
        int hashCode3 = (hashCode2 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.gameId;
        int hashCode4 = (hashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.packageName;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.widget;
        return Integer.hashCode(this.spanY) + CommonUtils.hashCombine(this.spanX, (hashCode5 + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder newLongBuilder = PlatformHelpers.newLongBuilder(this.entryId, "HomeEntryEntity(id=", ", parentId=");
        newLongBuilder.append(this.parentId);
        newLongBuilder.append(", position=");
        newLongBuilder.append(this.position);
        newLongBuilder.append(", folderId=");
        newLongBuilder.append(this.folderId);
        newLongBuilder.append(", gameId=");
        newLongBuilder.append(this.gameId);
        CommonUtils.appendFourStrings(newLongBuilder, ", packageName=", this.packageName, ", widget=", this.widget);
        FieldAppender.appendTwo(this.spanX, this.spanY, "", "", newLongBuilder);
        newLongBuilder.append(")");
        return newLongBuilder.toString();
    }

    public HomeEntryEntity(long j, long j3, int i, Long l, Long l2, String str, String str2, int i2, int i3) {
        this.entryId = j;
        this.parentId = j3;
        this.position = i;
        this.folderId = l;
        this.gameId = l2;
        this.packageName = str;
        this.widget = str2;
        this.spanX = i2;
        this.spanY = i3;
    }

    /** The entry's tile type ("CONTINUE", "RANDOM", "SPACE"...): its widget column, read as type by the home layout's flows. */
    public final String getType() {
        return this.widget;
    }
}
