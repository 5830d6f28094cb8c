/*
 * Holds one settings row: a category key, a label and an optional value. equals compares key by
 * identity, label with String.equals and value through Objects2.areEqual. hashCode chains the
 * three with the 31 multiplier, calling key.hashCode() directly, so key must be non-null.
 */
package unnamed;

public final class XmbSetting {
    public final SettingCategory key;
    public final String label;
    public final String value;

    public XmbSetting(SettingCategory key, String label, String value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof XmbSetting) {
            XmbSetting xmbSetting = (XmbSetting) obj;
            // label.equals is called on this object's label, so it must be non-null here.
            if (this.key == xmbSetting.key && this.label.equals(xmbSetting.label) && Objects2.areEqual(this.value, xmbSetting.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return PlatformHelpers.hashCombineString(PlatformHelpers.hashCombineString(this.key.hashCode() * 31, 31, this.label), 31, this.value);
    }

    @Override
    public final String toString() {
        SettingCategory settingCategory = this.key;
        String str = this.value;
        StringBuilder sb = new StringBuilder("XmbSetting(key=");
        sb.append(settingCategory);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", value=");
        return CommonUtils.appendTwoStrings(sb, str, ", description=)");
    }
}
