/*
 * Immutable settings entry implementing SettingsItem. It has a required key and title, optional
 * help, value, detail, progress, section and click callback, and the opensPage and muted flags.
 * The bitmask constructor picks defaults and hands off to the full constructor, which null-checks
 * key and title. equals, hashCode and toString all cover the same ten fields.
 */
package unnamed;

public final class ActionItem implements SettingsItem {
    public final String key;
    public final String title;
    public final String help;
    public final String value;
    public final boolean opensPage;
    public final String detail;
    public final Float progress;
    public final boolean muted;
    public final String section;
    public final fp1 onClick;

    /** Each set bit of {@code defaults} replaces the matching argument by its default value. */
    public ActionItem(String key, String title, String help, String value, boolean opensPage, String detail, Float progress, String section, fp1 onClick, int defaults) {
        // Bits 4 through 0x200 select help, value, opensPage, detail, progress, muted, section and
        // onClick, in that order; for example, defaults 0x0C leaves help and value null. muted has
        // no parameter here: it is true when bit 0x80 is clear and false when it is set.
        this(key, title, (defaults & 4) != 0 ? null : help, (defaults & 8) != 0 ? null : value,
                (defaults & 0x10) != 0 ? false : opensPage, (defaults & 0x20) != 0 ? null : detail,
                (defaults & 0x40) != 0 ? null : progress, (defaults & 0x80) == 0,
                (defaults & 0x100) != 0 ? null : section, (defaults & 0x200) != 0 ? null : onClick);
    }

    public ActionItem(String key, String title, String help, String value, boolean opensPage, String detail, Float progress, boolean muted, String section, fp1 onClick) {
        // Calling getClass on a null reference throws NullPointerException, so key and title must
        // be non-null, while every other object field may be null.
        key.getClass();
        title.getClass();
        this.key = key;
        this.title = title;
        this.help = help;
        this.value = value;
        this.opensPage = opensPage;
        this.detail = detail;
        this.progress = progress;
        this.muted = muted;
        this.section = section;
        this.onClick = onClick;
    }

    @Override
    public final String getSection() {
        return section;
    }

    @Override
    public final String getHelp() {
        return help;
    }

    public final fp1 getOnClick() {
        return onClick;
    }

    public final boolean getOpensPage() {
        return opensPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActionItem)) return false;
        ActionItem that = (ActionItem) obj;
        // Compares the ten fields in declaration order, onClick included, and returns false at the
        // first difference.
        if (!Objects2.areEqual(key, that.key)) return false;
        if (!Objects2.areEqual(title, that.title)) return false;
        if (!Objects2.areEqual(help, that.help)) return false;
        if (!Objects2.areEqual(value, that.value)) return false;
        if (opensPage != that.opensPage) return false;
        if (!Objects2.areEqual(detail, that.detail)) return false;
        if (!Objects2.areEqual(progress, that.progress)) return false;
        if (muted != that.muted) return false;
        if (!Objects2.areEqual(section, that.section)) return false;
        if (!Objects2.areEqual(onClick, that.onClick)) return false;
        return true;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final int hashCode() {
        // key can be dereferenced directly because the constructor rejects null. Each nullable
        // field adds 0 when null, and the running value is multiplied by 31 between fields, so the
        // fields' order shapes the result.
        int result = PlatformHelpers.hashCombineString(key.hashCode() * 31, 31, title);
        String helpCode = help;
        result = (result + (helpCode == null ? 0 : helpCode.hashCode())) * 31;
        String valueCode = value;
        result = PlatformHelpers.hashCombineBoolean((result + (valueCode == null ? 0 : valueCode.hashCode())) * 31, 31, opensPage);
        String detailCode = detail;
        result = (result + (detailCode == null ? 0 : detailCode.hashCode())) * 31;
        Float progressCode = progress;
        result = PlatformHelpers.hashCombineBoolean((result + (progressCode == null ? 0 : progressCode.hashCode())) * 31, 31, muted);
        String sectionCode = section;
        result = (result + (sectionCode == null ? 0 : sectionCode.hashCode())) * 31;
        fp1 onClickCode = onClick;
        return result + (onClickCode == null ? 0 : onClickCode.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = CommonUtils.buildFiveStrings(
                "Action(key=", key,
                ", title=", title,
                ", help=");
        CommonUtils.appendFourStrings(sb,
                help,
                ", value=", value,
                ", opensPage=");
        // From here StringBuilder.append writes null fields as the text "null" and booleans as
        // true or false.
        sb.append(opensPage);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", muted=");
        sb.append(muted);
        sb.append(", section=");
        sb.append(section);
        sb.append(", onClick=");
        sb.append(onClick);
        sb.append(")");
        return sb.toString();
    }
}
