/*
 * Runs one menu command chosen by a byte code fixed at construction, calling methods on a
 * HomeViewModel each time b() is invoked and returning e66.a. Many codes first call
 * dismissNotifications and then open a screen, push a route or change state; others map to
 * navigation input actions. Codes with no case fall to the default and act as a Confirm input.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.service.notification.NotificationListenerService;

// InputAction here is the launcher's NavAction (stubs/unnamed/alias/InputAction.java).
import unnamed.alias.InputAction;

public final class MenuActionRunner implements fp1 {
    public final HomeViewModel presenter;
    public final byte action;

    public MenuActionRunner(HomeViewModel presenter, byte action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final Object b() {
        byte action = this.action;
        HomeViewModel presenter = this.presenter;

        // Codes 0, 8, 10, 11, 12, 19 and 20 only dismiss notifications, and codes 21 and 27 both
        // send NextTab.
        switch (action) {
            case 0:
                presenter.dismissNotifications();
                break;
            case 1:
                presenter.dismissNotifications();
                // Codes 1, 2 and 3 call the same open method with "downloads", "smart" or null as
                // its argument.
                presenter.openRomM("downloads");
                break;
            case 2:
                presenter.dismissNotifications();
                presenter.openRomM("smart");
                break;
            case 3:
                presenter.dismissNotifications();
                presenter.openRomM(null);
                break;
            case 8:
                presenter.dismissNotifications();
                break;
            case 10:
                presenter.dismissNotifications();
                break;
            case 11:
                presenter.dismissNotifications();
                break;
            case 12:
                presenter.dismissNotifications();
                break;
            case 16:
                presenter.dismissNotifications();
                presenter.closeRunning();
                break;
            case 19:
                presenter.dismissNotifications();
                break;
            case 20:
                presenter.dismissNotifications();
                break;
            case 21:
                // Codes 21, 22 and 24 to 27 send input actions or request a pin without dismissing
                // notifications first.
                presenter.performAction(InputAction.NextTab);
                break;
            case 22:
                presenter.requestPin();
                break;
            case 24:
                presenter.performAction(InputAction.Up);
                break;
            case 25:
                presenter.performAction(InputAction.Down);
                break;
            case 26:
                presenter.performAction(InputAction.Confirm);
                break;
            case 27:
                presenter.performAction(InputAction.NextTab);
                break;
            case 15:
                // Code 15 does not call dismissNotifications; it cancels every notification
                // through the listener service when one is attached, swallowing any error, and
                // then toggles hidden state.
                NotificationListenerService listener = presenter.haptics.listenerService;

                if(listener != null)
                {
                    try
                    {
                        listener.cancelAllNotifications();
                    }
                    catch(Throwable ignored)
                    {

                    }
                }

                presenter.toggleHidden();
                break;
            case 5: {
                // Code 5 pushes the default route without dismissing notifications.
                presenter.router.push(DefaultRoute.INSTANCE);
                break;
            }
            case 9: {
                presenter.dismissNotifications();
                presenter.router.push(new RomEntryAction());
                break;
            }
            case 7: {
                presenter.dismissNotifications();
                LibraryManager app = presenter.app;
                ApkInstaller updater = app.installer;

                Context context = app.application;
                // Without install permission the user gets a message and is sent to the system
                // screen for this package's unknown-app-sources setting; if starting that screen
                // fails, the error is ignored and only the message remains.
                if(!updater.canRequestInstalls()) {
                    presenter.showMessage("Allow installs from Clamshell, then try again");
                    try
                    {
                        String packageName = context.getPackageName();
                        // A package name p yields the URI "package:p", which points the settings
                        // action at this app.
                        String format = "package:" + packageName;
                        Uri appUri = Uri.parse(format);
                        Intent installPermIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", appUri);
                        installPermIntent.addFlags(268435456);
                        context.startActivity(installPermIntent);
                    }
                    catch(Throwable ignored)
                    {

                    }
                }
                else
                {
                    // With permission already granted the installer is refreshed and a message is
                    // shown; no settings screen is opened.
                    updater.refresh();
                    presenter.showMessage("Installing the RomM add-on");
                }

                break;
            }
            // Codes 4, 6, 13, 14, 17, 18, 23 and 28 wait in MenuActionRunner.2.java.
            case 4: case 6: case 13: case 14: case 17: case 18: case 23: case 28:
                break;
            default:
                // Every code from 0 to 28 has a case, so only negative bytes and values from 29 up
                // reach this Confirm input.
                presenter.performAction(InputAction.Confirm);
                break;
        }

        return e66.a;
    }
}
