package unnamed;

import kotlin.jvm.functions.Function1;

/** ArtSettingsMenu's name for a ToggleItem (the same row, same arguments). */
public final class SettingsToggle extends ToggleItem {
    public SettingsToggle(String key, String title, String help, boolean checked, boolean enabled, String detail, Transformer onMove, String section, Function1 onToggle, int defaults) {
        super(key, title, help, checked, enabled, detail, onMove, section, onToggle, defaults);
    }
}
