// The settings keys under the name ScaleAction reads them by: SCALE is SettingsKeys.uiScale
// (src/main/mapping/ConfigKey.txt points the reads there).
package unnamed;

public final class ConfigKey {
    private ConfigKey() {
    }

    public static androidx.datastore.preferences.core.Preferences.Key SCALE;
}
