// Stands for the switch the quick settings cell draws (SharedHelpers2.SettingsRow): material3's Switch,
// through QuickSettingsParts.toggle.
package unnamed;

public final class Toggles {
    private Toggles() {
    }

    /** (checked, onCheckedChange, a flag left to its default, enabled): a Switch with no change callback. */
    public static void toggle(boolean checked, Object onChange, boolean flag, boolean enabled, Composer composer, int changed, int defaults) {
        QuickSettingsParts.toggle(checked, enabled, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
