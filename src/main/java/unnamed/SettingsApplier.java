package unnamed;

import android.os.Build;

import kotlin.Unit;

/**
 * BiAction that renders a toggle composable chosen by kind, passing enabled; arg0 is the composer.
 * Kinds 0 and 1 render the same row, and kinds other than 0 to 4 render the compact row.
 * (Those rows, ToggleRows, and kind 4 wait in SettingsApplier.2.java: nothing built makes them.)
 */
public final class SettingsApplier implements BiAction {

    public final byte kind;
    public final boolean enabled;

    public SettingsApplier(int index, boolean enabled) {
        // This constructor always yields kind 2, the device toggle.
        this.kind = 2;
        String model = Build.MODEL;
        this.enabled = enabled;
    }

    public SettingsApplier(boolean enabled, int index, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object applyPair(Object arg0, Object arg1) {
        switch (this.kind) {
            case 2: {
                String model = Build.MODEL;
                Composer composer = (Composer) arg0;
                OnboardingScreens.showDeviceModel(ChangedFlags.update(49), composer, this.enabled);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                MenuComposables.bubble(ChangedFlags.update(1), composer, this.enabled);
                return Unit.INSTANCE;
            }
        }
        // Kinds 0, 1, 4 (statusBadge's restart) and other values wait in SettingsApplier.2.java.
        return Unit.INSTANCE;
    }
}
