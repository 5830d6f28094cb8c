// Compile-time declaration of unnamed.NotificationController as MenuActionRunner reaches it: code 15
// reads the home view model's haptics and its listenerService, the notification listener that the
// controller holds as notificationListener. A Java file cannot alias a name or a field, so
// HomeViewModel.haptics has this type; the build renames it (src/main/mapping/NotificationHaptics.txt)
// and drops this declaration.
package unnamed.alias;

import com.zenvevio.launcher.notifications.ClamshellNotificationListener;

public final class NotificationHaptics {
    public volatile ClamshellNotificationListener listenerService;

    private NotificationHaptics() {
    }
}
