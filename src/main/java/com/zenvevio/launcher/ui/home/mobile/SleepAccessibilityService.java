package com.zenvevio.launcher.ui.home.mobile;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

/**
 * Missing from the first commit; written from its callers (the settings screens read
 * {@link #instance} before asking AccessibilityHelper whether the service is enabled) and from its
 * manifest entry and res/xml/sleep_accessibility_service.xml. The phone launcher's double-tap to
 * sleep: while the user has enabled it and the system has bound it, {@link #instance} is the
 * running service, and {@link #lockScreen()} asks it to lock the screen.
 */
public final class SleepAccessibilityService extends AccessibilityService {
    /** The bound service, or null while the system has not bound it. */
    public static volatile SleepAccessibilityService instance;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (instance == this) {
            instance = null;
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // The service listens to no events; it is only there for its global action.
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * Locks the screen through the bound service (GLOBAL_ACTION_LOCK_SCREEN, Android 9 and later);
     * false when the service is not bound or the system refused.
     */
    public static boolean lockScreen() {
        SleepAccessibilityService service = instance;
        if (service == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        return service.performGlobalAction(GLOBAL_ACTION_LOCK_SCREEN);
    }
}
