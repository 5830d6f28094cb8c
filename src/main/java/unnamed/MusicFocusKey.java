/*
 * Immutable key pairing a system id with a ROM base name. Equality and hashing go field by field
 * and treat null fields as ordinary values, so two keys with the same fields match in hash-based
 * collections.
 */
package unnamed;

public final class MusicFocusKey {
    public final String romBaseName;
    public final String systemId;

    /**
     * Arguments come as systemId then romBaseName, the reverse of the field declaration order.
     */
    public MusicFocusKey(String systemId, String romBaseName) {
        this.systemId = systemId;
        this.romBaseName = romBaseName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicFocusKey)) {
            return false;
        }
        MusicFocusKey musicFocusKey = (MusicFocusKey) other;
        if (!Objects2.areEqual(this.systemId, musicFocusKey.systemId) || !Objects2.areEqual(this.romBaseName, musicFocusKey.romBaseName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.systemId;
        // Null fields count as 0 in the usual 31-multiplier scheme, so two null fields hash to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.romBaseName;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "MusicFocus(systemId=" + this.systemId + ", romBaseName=" + this.romBaseName + ")";
    }
}
