/*
 * Immutable description of one game system: ids, names, folders, file extensions, emulators,
 * screen layout, external ids and a group. The constructor takes a seen bitmask whose bits follow
 * the parameter order after seen, from 1 for id up to 65536 for group. A set bit means the
 * argument is used, and a clear bit makes an optional field take its default. equals, hashCode and
 * toString cover all seventeen fields, so definitions built from different masks still compare
 * equal when the resulting field values match.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@ProvidedBy
public final class SystemDef {
    public final Float aspect;
    public final List<String> emulators;
    public final List<String> extensions;
    public final boolean folderGames;
    public final List<String> folders;
    public final List<String> hide;
    public final Integer igdbPlatformId;
    public final String id;
    public final String manufacturer;
    public final String name;
    public final SystemGroup group;
    public final String rommSlug;
    public final int screens;
    public final Integer screenScraperId;
    public final String shortName;
    public final Long steamGridDbId;
    public final Integer year;

    public SystemDef(int seen, String id, String name, String shortName, String manufacturer, Integer year, List folders, List extensions, int screens, Float aspect, List emulators, Integer screenScraperId, Integer igdbPlatformId, String rommSlug, Long steamGridDbId, boolean folderGames, List hide, SystemGroup group) {
        // 611 is the bit mask of the required fields
        if (611 != (seen & 611)) {
            // 611 is 1+2+32+64+512, the bits for id, name, folders, extensions and emulators, the
            // five fields assigned below with no bit test. Example: seen 610 lacks the id bit, 610
            // & 611 is 610, so this throws. Bits outside 611 never affect this check.
            throw new IllegalArgumentException("SystemDef: required fields missing (seen " + seen + ", required 611)");
        }
        // Stored as passed whatever their values; hashCode later calls id.hashCode(), so a null id
        // makes hashing throw.
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            // A missing short name falls back to name: seen 611 with name "Foo" gives shortName
            // "Foo" whatever the shortName argument holds.
            this.shortName = name;
        } else {
            this.shortName = shortName;
        }
        if ((seen & 8) == 0) {
            // Manufacturer, year, aspect and the external ids below all default to null when their
            // bit is clear.
            this.manufacturer = null;
        } else {
            this.manufacturer = manufacturer;
        }
        if ((seen & 16) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        this.folders = folders;
        this.extensions = extensions;
        if ((seen & 128) == 0) {
            // One screen when bit 128 is clear; the screens argument is then ignored even if it is
            // non-zero.
            this.screens = 1;
        } else {
            this.screens = screens;
        }
        if ((seen & 256) == 0) {
            this.aspect = null;
        } else {
            this.aspect = aspect;
        }
        this.emulators = emulators;
        if ((seen & 1024) == 0) {
            this.screenScraperId = null;
        } else {
            this.screenScraperId = screenScraperId;
        }
        if ((seen & 2048) == 0) {
            this.igdbPlatformId = null;
        } else {
            this.igdbPlatformId = igdbPlatformId;
        }
        if ((seen & 4096) == 0) {
            this.rommSlug = null;
        } else {
            this.rommSlug = rommSlug;
        }
        if ((seen & 8192) == 0) {
            this.steamGridDbId = null;
        } else {
            this.steamGridDbId = steamGridDbId;
        }
        if ((seen & 16384) == 0) {
            this.folderGames = false;
        } else {
            this.folderGames = folderGames;
        }
        if ((seen & 32768) == 0) {
            // An absent hide gives an empty list, so this field is null only if null was passed
            // with bit 32768 set.
            this.hide = CollectionsKt.emptyList();
        } else {
            this.hide = hide;
        }
        if ((seen & 65536) == 0) {
            // An absent group defaults to SystemGroup.CONSOLE.
            this.group = SystemGroup.CONSOLE;
        } else {
            this.group = group;
        }
    }

    /**
     * Compares field by field with null-safe equality, ints and booleans by value and group by
     * identity, which suits enum constants; the first difference returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemDef)) {
            return false;
        }
        SystemDef that = (SystemDef) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortName, that.shortName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, that.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, that.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folders, that.folders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extensions, that.extensions)) {
            return false;
        }
        if (this.screens != that.screens) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aspect, that.aspect)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emulators, that.emulators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenScraperId, that.screenScraperId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.igdbPlatformId, that.igdbPlatformId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rommSlug, that.rommSlug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steamGridDbId, that.steamGridDbId)) {
            return false;
        }
        if (this.folderGames != that.folderGames) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hide, that.hide)) {
            return false;
        }
        return this.group == that.group;
    }

    /**
     * Builds a 31-based polynomial over the fields in constructor order. Each inline step adds the
     * field's hash, 0 for a null optional, then multiplies by 31; for a null manufacturer that
     * step is (result + 0) * 31. group's hash is added to the final sum. id and group are
     * dereferenced directly, so either being null throws here.
     */
    @Override
    public final int hashCode() {
        int result = HashCombiner.combineString(HashCombiner.combineString(this.id.hashCode() * 31, 31, this.name), 31, this.shortName);
        int none = 0;
        String manufacturer = this.manufacturer;
        int result2 = (result + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        Integer year = this.year;
        int result3 = ListHashing.combineList(ListHashing.combineList((result2 + (year == null ? 0 : year.hashCode())) * 31, 31, this.folders), 31, this.extensions);
        int result4 = DataClassSupport.combineInt(this.screens, result3, 31);
        Float aspect = this.aspect;
        int result5 = ListHashing.combineList((result4 + (aspect == null ? 0 : aspect.hashCode())) * 31, 31, this.emulators);
        Integer screenScraperId = this.screenScraperId;
        int result6 = (result5 + (screenScraperId == null ? 0 : screenScraperId.hashCode())) * 31;
        Integer igdbPlatformId = this.igdbPlatformId;
        int result7 = (result6 + (igdbPlatformId == null ? 0 : igdbPlatformId.hashCode())) * 31;
        String rommSlug = this.rommSlug;
        int result8 = (result7 + (rommSlug == null ? 0 : rommSlug.hashCode())) * 31;
        Long steamGridDbId = this.steamGridDbId;
        int result9 = ListHashing.combineList(HashCombiner.combineBoolean((result8 + (steamGridDbId != null ? steamGridDbId.hashCode() : none)) * 31, 31, this.folderGames), 31, this.hide);
        return this.group.hashCode() + result9;
    }

    /**
     * Renders SystemDef(id=..., name=..., ...) with every field in constructor order, appending
     * null optionals as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = DataClassSupport.newBuilder("SystemDef(id=", this.id, ", name=", this.name, ", shortName=");
        DataClassSupport.appendPairs(builder, this.shortName, ", manufacturer=", this.manufacturer, ", year=");
        return builder.append(this.year).append(", folders=").append(this.folders).append(", extensions=").append(this.extensions).append(", screens=")
                .append(this.screens).append(", aspect=").append(this.aspect).append(", emulators=").append(this.emulators).append(", screenScraperId=")
                .append(this.screenScraperId).append(", igdbPlatformId=").append(this.igdbPlatformId).append(", rommSlug=").append(this.rommSlug)
                .append(", steamGridDbId=").append(this.steamGridDbId).append(", folderGames=").append(this.folderGames).append(", hide=").append(this.hide)
                .append(", group=").append(this.group).append(")").toString();
    }
}
