package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An on/off settings row (missing from the first commit; written from its callers). Arguments in
 * order: key, title, help, checked, enabled, detail, onMove (a Transformer given -1 or +1 to move
 * the row), section, onToggle (given the new Boolean). Bit 1 << i of defaults replaces argument i
 * by its default (enabled true, the others null), as the callers' masks use it.
 */
public class ToggleItem implements SettingsItem {
    public final String key;
    public final String title;
    public final String help;
    public final boolean checked;
    public final boolean enabled;
    public final String detail;
    public final Transformer onMove;
    public final String section;
    public final Function1 onToggle;

    public ToggleItem(String key, String title, String help, boolean checked, boolean enabled, String detail, Transformer onMove, String section, Function1 onToggle, int defaults) {
        key.getClass();
        title.getClass();
        this.key = key;
        this.title = title;
        this.help = (defaults & 4) != 0 ? null : help;
        this.checked = checked;
        this.enabled = (defaults & 0x10) != 0 || enabled;
        this.detail = (defaults & 0x20) != 0 ? null : detail;
        this.onMove = (defaults & 0x40) != 0 ? null : onMove;
        this.section = (defaults & 0x80) != 0 ? null : section;
        this.onToggle = (defaults & 0x100) != 0 ? null : onToggle;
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
    public final String getHelp() {
        return help;
    }

    @Override
    public final String getSection() {
        return section;
    }

    @Override
    public String toString() {
        return "Toggle(key=" + key + ", title=" + title + ", checked=" + checked + ", enabled=" + enabled + ", detail=" + detail + ", section=" + section + ")";
    }
}
