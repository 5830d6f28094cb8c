package unnamed;

import android.content.Context;

/**
 * The home step's check (OnboardingScreens.showStartScreen: isFeatureEnabled(context), re-read when
 * its counter changes; ToggleSettingsRow shows it on the "homebtn" row): whether the launcher is the
 * Home app. Missing from the first commit under this name; it is the setup view model's own check
 * (HomeRole.isDefault, which its "homebtn" reads), and hands on to it.
 */
public final class FeatureChecks {
    private FeatureChecks() {
    }

    public static Boolean isFeatureEnabled(Context context) {
        return HomeRole.INSTANCE.isDefault(context);
    }
}
