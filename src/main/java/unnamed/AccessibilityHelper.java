package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.zenvevio.launcher.ui.home.mobile.SleepAccessibilityService;

/**
 * Missing from the first commit; written from its callers (the settings screens:
 * isServiceEnabled, openSettings): the double-tap-to-sleep service's statics, and the home
 * screen's double tap that uses them.
 */
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    /** Whether the user has enabled the sleep service in the system's accessibility settings. */
    public static boolean isServiceEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName service = new ComponentName(context, SleepAccessibilityService.class);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        for (String name : splitter) {
            if (service.equals(ComponentName.unflattenFromString(name))) {
                return true;
            }
        }
        return false;
    }

    /** Opens the system's accessibility settings, where the user turns the service on. */
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A double tap on the phone home screen: with the double-tap-sleep setting off it does
     * nothing; on, it locks the screen through the service, or, while the service is not enabled
     * (or not bound yet), opens the accessibility settings instead. True when the screen was
     * locked.
     */
    public static boolean sleepOnDoubleTap(Context context, MobileLauncherPrefs prefs) {
        if (!prefs.doubleTapSleep) {
            return false;
        }
        if (!isServiceEnabled(context) || SleepAccessibilityService.instance == null) {
            openSettings(context);
            return false;
        }
        return SleepAccessibilityService.lockScreen();
    }
}
