package unnamed;

/**
 * Merged statics under one name; the settings rows' part: titled puts a section header on a row
 * (a copy with its section set). Missing from the first commit and written from ArtSettingsMenu's
 * calls. volumeFor is the UI sounds' volume of a level (SoundEffectPlayer), missing too: the code's
 * one level-to-volume table, which PlayerVolumeDucker holds inline for the music.
 */
public final class SectionHeader {
    private SectionHeader() {
    }

    public static SettingsItem titled(SettingsItem item, String section) {
        if (item instanceof ActionItem) {
            ActionItem a = (ActionItem) item;
            return new ActionItem(a.key, a.title, a.help, a.value, a.opensPage, a.detail, a.progress, a.muted, section, a.onClick);
        }
        if (item instanceof ChooseOption) {
            ChooseOption c = (ChooseOption) item;
            return new ChooseOption(c.key, c.title, c.help, c.options, c.selectedIndex, c.detail, c.value, section, c.onSelect, 0);
        }
        ToggleItem t = (ToggleItem) item;
        return new ToggleItem(t.key, t.title, t.help, t.checked, t.enabled, t.detail, t.onMove, section, t.onToggle, 0);
    }

    /** The level ordinals 0, 1 and 2 give 0.14, 0.28 and 0.5 (as the music's); any other 0.14. */
    public static float volumeFor(Level2 level) {
        switch (level.ordinal()) {
            case 1:
                return 0.28F;
            case 2:
                return 0.5F;
            default:
                return 0.14F;
        }
    }
}
