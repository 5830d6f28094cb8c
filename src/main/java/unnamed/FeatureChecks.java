package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

/**
 * The home step's check (OnboardingScreens.showStartScreen: isFeatureEnabled(context), re-read when
 * its counter changes; ToggleSettingsRow shows it on the "homebtn" row): whether the launcher is the
 * Home app. Missing from the first commit; written from its caller with the tree's home role checks
 * (RoleHelpers: the role held, API 29 and later), else the default Home activity's package.
 */
public final class FeatureChecks {
    private FeatureChecks() {
    }

    public static Boolean isFeatureEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            if (roleManager != null && RoleHelpers.isRoleAvailable(roleManager)) {
                return RoleHelpers.isRoleHeld(roleManager);
            }
        }
        ResolveInfo home = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        return home != null && home.activityInfo != null && context.getPackageName().equals(home.activityInfo.packageName);
    }
}
