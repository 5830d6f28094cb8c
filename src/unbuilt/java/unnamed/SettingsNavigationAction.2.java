package unnamed;

import android.app.Application;

// The rest of SettingsNavigationAction (its built file keeps the other kinds and the default): the
// kinds that read a value no line shows (HomeViewModel.buildNewFolderMenu, the board settings'
// buildMenu) and HomeScreenUpdater (a waiting file).
final class SettingsNavigationActionCases {
    static Object b(HomeViewModel navigator, byte action) {
        NavAction back = NavAction.Back;
        e66 unit = e66.a;
        switch (action) {
            case 10:
                navigator.dismissNotifications();
                // Cases 10 and 18 launch HomeScreenUpdater in navigator.scope with selectors 9 and
                // 10.
                Coroutines.launch(navigator.scope, null, null, new HomeScreenUpdater((byte) 9, null, navigator), 3);
                return unit;
            case 14:
                navigator.setMenu(navigator.buildNewFolderMenu());
                return unit;
            case 17:
                navigator.setMenu(navigator.getSettings().buildMenu(null));
                return unit;
            case 18:
                navigator.dismissNotifications();
                Coroutines.launch(navigator.scope, null, null, new HomeScreenUpdater((byte) 10, null, navigator), 3);
                return unit;
        }
        return unit;
    }
}
