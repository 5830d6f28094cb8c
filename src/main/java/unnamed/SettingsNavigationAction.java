/*
 * Runs one navigation or settings action against a HomeViewModel when b() is called, choosing it
 * by the action byte given at construction. Most codes call one HomeViewModel method, and many
 * first dismiss notifications. Codes 21 to 25 build Android system-settings intents and start them
 * through the model's SettingsLauncher. Every path returns the same e66.a value.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public final class SettingsNavigationAction implements fp1 {
    public final byte action;
    public final HomeViewModel navigator;

    public SettingsNavigationAction(HomeViewModel navigator, byte action) {
        this.action = action;
        this.navigator = navigator;
    }

    @Override
    public final Object b() {
        byte action = this.action;
        // Codes 3 and 5 both perform this same Back action.
        NavAction back = NavAction.Back;
        e66 unit = e66.a;
        HomeViewModel navigator = this.navigator;
        switch (action) {
            case 0:
                navigator.openBoard();
                return unit;
            case 1:
                navigator.openLibrary();
                return unit;
            case 2:
                navigator.closeMenu();
                return unit;
            case 3:
                navigator.performAction(back);
                return unit;
            case 4:
                navigator.performAction(NavAction.Confirm);
                return unit;
            case 5:
                navigator.performAction(back);
                return unit;
            case 6:
                navigator.onActionSelected(0);
                return unit;
            case 7:
                navigator.closeRunning();
                return unit;
            case 8:
                navigator.dismissNotifications();
                // Codes 8, 20, 27 and 28 follow this pattern and differ only in the openRomM
                // argument: "sign_in", "downloads", null and "downloads".
                navigator.openRomM("sign_in");
                return unit;
            case 9:
                navigator.dismissNotifications();
                SettingsViewModel.openSettingsWithPin(navigator.app.getCurrentScreen(), null, 3);
                return unit;
            case 11:
                navigator.dismissNotifications();
                navigator.requestPin();
                return unit;
            case 12:
                navigator.dismissNotifications();
                navigator.goBackOrHome();
                return unit;
            case 13:
                navigator.dismissNotifications();
                navigator.clearSpinner();
                return unit;
            case 15:
                // Codes 15 and 26 both open notifications.
                navigator.openNotifications();
                return unit;
            case 16:
                navigator.getSettings().refresh();
                return unit;
            case 19:
                navigator.dismissNotifications();
                return unit;
            case 20:
                navigator.dismissNotifications();
                navigator.openRomM("downloads");
                return unit;
            case 21: {
                // getClass() throws NullPointerException here if settingsLauncher is null, before
                // any intent is built.
                SettingsLauncher launcher = navigator.settingsLauncher;
                launcher.getClass();
                // The data URI is "package:" followed by this app's package name, so the screen
                // opens for this app. The cast requires launcher.context to be an Application.
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(Uri.parse("package:" + ((Application) launcher.context).getPackageName()));
                intent.getClass();
                launcher.startActivity(intent);
                return unit;
            }
            case 22: {
                SettingsLauncher launcher = navigator.settingsLauncher;
                launcher.getClass();
                launcher.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
                return unit;
            }
            case 23: {
                SettingsLauncher launcher = navigator.settingsLauncher;
                launcher.getClass();
                // Fall back to the full Wi-Fi settings when the panel is unavailable or could not be opened
                if (Build.VERSION.SDK_INT >= 29 ? !launcher.startActivity(new Intent("android.settings.panel.action.WIFI")) : true) {
                    launcher.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                }
                return unit;
            }
            case 24: {
                SettingsLauncher launcher = navigator.settingsLauncher;
                launcher.getClass();
                launcher.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return unit;
            }
            case 25: {
                SettingsLauncher launcher = navigator.settingsLauncher;
                launcher.getClass();
                launcher.startActivity(new Intent("android.settings.SETTINGS"));
                return unit;
            }
            case 26:
                navigator.openNotifications();
                return unit;
            case 27:
                navigator.dismissNotifications();
                navigator.openRomM(null);
                return unit;
            case 28:
                navigator.dismissNotifications();
                navigator.openRomM("downloads");
                return unit;
            // Kinds 10, 14, 17 and 18 wait in SettingsNavigationAction.2.java.
            case 10:
            case 14:
            case 17:
            case 18:
                // These four codes touch nothing on the navigator and return e66.a directly.
                return unit;
            // Any code not listed, such as 29 or a negative byte, dismisses notifications and
            // opens RomM with "smart".
            default:
                navigator.dismissNotifications();
                navigator.openRomM("smart");
                return unit;
        }
    }
}
