/*
 * Holds one theme family with value semantics: id, name, description, an accent color, light, dark
 * and OLED color schemes, and a separate light accent. The seven-argument constructor fills
 * lightAccent with ColorUtils.DEFAULT_LIGHT_ACCENT. equals, hashCode and toString all cover the
 * same eight fields. The two long colors are compared through ColorEquality and rendered as hex.
 */
package unnamed;

public final class ThemeFamily {
    public final long accentColor;
    public final String description;
    public final ColorScheme3 darkTheme;
    public final String id;
    public final long lightAccent;
    public final ColorScheme3 lightTheme;
    public final String name;
    public final ColorScheme3 oledTheme;

    public ThemeFamily(String str, String str2, String str3, long j, ColorScheme3 colorScheme3, ColorScheme3 colorScheme32, ColorScheme3 colorScheme33) {
        this(str, str2, str3, j, colorScheme3, colorScheme32, colorScheme33, ColorUtils.DEFAULT_LIGHT_ACCENT);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeFamily)) {
            return false;
        }
        ThemeFamily themeFamily = (ThemeFamily) obj;
        // The three strings are compared first; the colors and schemes are checked only when id,
        // name and description all match.
        if (Objects2.equal(this.id, themeFamily.id) && Objects2.equal(this.name, themeFamily.name) && Objects2.equal(this.description, themeFamily.description)) {
            int i = ColorUtils.HASH_SEED;
            return ColorEquality.equal(this.accentColor, themeFamily.accentColor) && Objects2.equal(this.lightTheme, themeFamily.lightTheme) && Objects2.equal(this.darkTheme, themeFamily.darkTheme) && Objects2.equal(this.oledTheme, themeFamily.oledTheme) && ColorEquality.equal(this.lightAccent, themeFamily.lightAccent);
        }
        return false;
    }

    public final int hashCode() {
        // A 31-multiplier chain starts from id's hash times 31 and folds in name, description and
        // accentColor. Each scheme's hash is then added and multiplied by 31, and Long.hashCode of
        // lightAccent is added last without a multiply. Because every reference field is
        // dereferenced here, a null id or scheme throws NullPointerException.
        int m = PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(this.id.hashCode() * 31, 31, this.name), 31, this.description);
        int i = ColorUtils.HASH_SEED;
        return Long.hashCode(this.lightAccent) + (this.oledTheme.hashCode() + (this.darkTheme.hashCode() + (this.lightTheme.hashCode() + CommonUtils.hashLong(m, 31, this.accentColor)) * 31) * 31) * 31;
    }

    public final String toString() {
        // lightAccent is converted to hex before the builder starts, while accentColor is
        // converted inline; the output order is id, name, description, accent, light, dark, oled,
        // lightAccent.
        String hex = ColorUtils.toHex(this.lightAccent);
        String str = this.id;
        String str2 = this.name;
        String str3 = this.description;
        StringBuilder buildFiveStrings = CommonUtils.buildFiveStrings("ThemeFamily(id=", str, ", name=", str2, ", description=");
        CommonUtils.appendFourStrings(buildFiveStrings, str3, ", accent=", ColorUtils.toHex(this.accentColor), ", light=");
        buildFiveStrings.append(this.lightTheme);
        buildFiveStrings.append(", dark=");
        buildFiveStrings.append(this.darkTheme);
        buildFiveStrings.append(", oled=");
        buildFiveStrings.append(this.oledTheme);
        buildFiveStrings.append(", lightAccent=");
        buildFiveStrings.append(hex);
        buildFiveStrings.append(")");
        return buildFiveStrings.toString();
    }

    /**
     * Stores every argument as given, with no checks; note that hashCode dereferences each
     * reference field.
     */
    public ThemeFamily(String id, String name, String description, long accentColor, ColorScheme3 lightTheme, ColorScheme3 darkTheme, ColorScheme3 oledTheme, long lightAccent) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.accentColor = accentColor;
        this.lightTheme = lightTheme;
        this.darkTheme = darkTheme;
        this.oledTheme = oledTheme;
        this.lightAccent = lightAccent;
    }
}
