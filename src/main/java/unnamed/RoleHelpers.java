package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;

/**
 * The home role checks of the launcher screen's "set as home" step (LauncherScreenKt
 * .openHomeSettings, API 29 and later). Missing from the first commit; written from that caller:
 * whether the system offers the home role, whether this app holds it, and the intent asking for it.
 */
public final class RoleHelpers {
    private RoleHelpers() {
    }

    public static boolean isRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_HOME);
    }

    public static boolean isRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
    }

    public static Intent createRequestRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }
}
