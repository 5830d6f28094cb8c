/*
 * Writes two boolean settings into the SettingsMap passed to transform, choosing the pair of keys
 * by the kind fixed at construction, and returns e66.a.
 */
package unnamed;

public final class FlagSetter implements Transformer {
    public final byte kind;
    public final boolean enabled;
    public final boolean visible;

    public FlagSetter(boolean enabled, boolean visible, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object transform(Object obj) {
        byte kind = this.kind;
        e66 unit = e66.a;
        boolean visible = this.visible;
        boolean enabled = this.enabled;
        SettingsMap settingsMap = (SettingsMap) obj;
        switch (kind) {
            case 0:
                // getClass makes a null map throw NullPointerException before either key is
                // written.
                settingsMap.getClass();
                settingsMap.set(SettingsKeys.crashReports, enabled);
                settingsMap.set(SettingsKeys.usageReports, visible);
                break;
            // Every kind other than 0 lands here, so kind 1 or 7 writes enabled and visible to the
            // two import keys.
            default:
                settingsMap.getClass();
                settingsMap.set(SettingsKeys.importCocoon, enabled);
                settingsMap.set(SettingsKeys.importEsde, visible);
                break;
        }
        return unit;
    }
}
