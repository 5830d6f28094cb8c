/*
 * A two-argument action that, by kind, runs one composable with the Composer from the first
 * argument and the stored enabled flag. The second argument is never read. Kinds 0 and 1 make the
 * same ToggleRows.Standard call, and any kind outside 0 to 4 uses ToggleRows.Compact.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;

public final class SettingsApplier implements BiAction {

    public final byte kind;
    public final boolean enabled;

    /**
     * The index is not stored, and this constructor always yields kind 2, so applyPair takes the
     * showDeviceModel branch.
     */
    public SettingsApplier(int index, boolean enabled) {
        this.kind = 2;
        String model = Build.MODEL;
        this.enabled = enabled;
    }

    /**
     * The index is ignored; only kind and enabled steer applyPair.
     */
    public SettingsApplier(boolean enabled, int index, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object applyPair(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                ToggleRows.Standard(ChangedFlags.update(7), composer, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg0;
                ToggleRows.Standard(ChangedFlags.update(7), composer, this.enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                String model = Build.MODEL;
                Composer composer = (Composer) arg0;
                // This branch passes 49 to ChangedFlags.update, where the ToggleRows branches pass
                // 7 and the menu branches pass 1.
                OnboardingScreens.showDeviceModel(ChangedFlags.update(49), composer, this.enabled);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) arg0;
                MenuComposables.bubble(ChangedFlags.update(1), composer, this.enabled);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) arg0;
                MenuComposables.statusBadge(ChangedFlags.update(1), composer, this.enabled);
                return Unit.INSTANCE;
            }
            // Any other byte, including negative ones, reaches the Compact row below.
            default:
        }
        Composer composer = (Composer) arg0;
        ToggleRows.Compact(ChangedFlags.update(7), composer, this.enabled);
        return Unit.INSTANCE;
    }
}
