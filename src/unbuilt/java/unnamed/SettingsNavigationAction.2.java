package unnamed;

import android.app.Application;

// The rest of SettingsNavigationAction (its built file keeps kinds 0 to 5, 7, 12, 15, 19 and 21 to 26):
// the kinds that need HomeViewModel.openRomM, requestPin, clearSpinner, onActionSelected,
// buildNewFolderMenu, getSettings().refresh/buildMenu, LibraryManager.getCurrentScreen and
// HomeScreenUpdater, and the default branch.
final class SettingsNavigationActionCases {
    static Object b(HomeViewModel navigator, byte action) {
        NavAction back = NavAction.Back;
        e66 unit = e66.a;
        switch (action) {
            case 6:
                navigator.onActionSelected(0);
                return unit;
            case 8:
                // Where present, notifications are dismissed before navigating.
                navigator.dismissNotifications();
                navigator.openRomM("sign_in");
                return unit;
            case 9:
                navigator.dismissNotifications();
                SettingsViewModel.openSettingsWithPin(navigator.app.getCurrentScreen(), null, 3);
                return unit;
            case 10:
                navigator.dismissNotifications();
                // Cases 10 and 18 launch HomeScreenUpdater in navigator.scope with selectors 9 and
                // 10.
                Coroutines.launch(navigator.scope, null, null, new HomeScreenUpdater((byte) 9, null, navigator), 3);
                return unit;
            case 11:
                navigator.dismissNotifications();
                navigator.requestPin();
                return unit;
            case 13:
                navigator.dismissNotifications();
                navigator.clearSpinner();
                return unit;
            case 14:
                navigator.setMenu(navigator.buildNewFolderMenu());
                return unit;
            case 16:
                navigator.getSettings().refresh();
                return unit;
            case 17:
                navigator.setMenu(navigator.getSettings().buildMenu(null));
                return unit;
            case 18:
                navigator.dismissNotifications();
                Coroutines.launch(navigator.scope, null, null, new HomeScreenUpdater((byte) 10, null, navigator), 3);
                return unit;
            case 20:
                navigator.dismissNotifications();
                navigator.openRomM("downloads");
                return unit;
            case 27:
                navigator.dismissNotifications();
                navigator.openRomM(null);
                return unit;
            case 28:
                navigator.dismissNotifications();
                navigator.openRomM("downloads");
                return unit;
            default:
                navigator.dismissNotifications();
                navigator.openRomM("smart");
                return unit;
        }
    }
}
