/*
 * Immutable record of an optional theme id, appearance mode and oled flag; any of the three fields
 * may be null.
 */
package unnamed;

public final class ThemeWrite {
    public final AppearanceMode appearance;

    public final Boolean oled;

    public final String themeId;

    public ThemeWrite(String str, AppearanceMode appearanceMode, Boolean bool) {
        this.themeId = str;
        this.appearance = appearanceMode;
        this.oled = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeWrite)) {
            return false;
        }
        ThemeWrite themeWrite = (ThemeWrite) obj;
        // appearance is compared by reference, while themeId and oled go through
        // EqualityUtils.equal, so two nulls count as equal.
        return EqualityUtils.equal(this.themeId, themeWrite.themeId) && this.appearance == themeWrite.appearance && EqualityUtils.equal(this.oled, themeWrite.oled);
    }

    @Override
    public final int hashCode() {
        String str = this.themeId;
        // Standard 31-multiplier combination with null fields counted as 0, so an all-null
        // instance hashes to 0.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        AppearanceMode appearanceMode = this.appearance;
        int hash2 = (hash + (appearanceMode == null ? 0 : appearanceMode.hashCode())) * 31;
        Boolean bool = this.oled;
        return hash2 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ThemeWrite(themeId=" + this.themeId + ", appearance=" + this.appearance + ", oled=" + this.oled + ")";
    }
}
