package unnamed;

import android.content.Context;
import android.content.Intent;

// Compile-time declaration of the tree's DeviceStateMonitor (the status bar's device controls: the
// application and its startActivity, which answers whether the activity started) under the name
// SettingsNavigationAction reads it by, with the members it uses, and the accessibility settings'
// opening that SettingsItemAction calls on it. Bound by
// src/main/mapping/SettingsLauncher.txt and dropped from the output.
public final class SettingsLauncher {
    public Object context;

    public native boolean startActivity(Intent intent);

    /** The system's accessibility settings (SettingsItemAction kind 11): AccessibilityHelper.openSettings. */
    public static native void openAccessibilitySettings(Context context);
}
