/*
 * Checks the notification listener end to end, as the system would reach it. It first checks the
 * manifest entry that lets the platform bind the service, then builds an instance with
 * Robolectric, connects it, and feeds it one posted and one removed notification. The controller
 * obtained through Encoder.getLibraryManager is read after each callback, through its state
 * snapshot's sorted list and its count, which shows the path from a listener callback to what the
 * controller holds.
 */
package com.zenvevio.launcher.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.Encoder;
import unnamed.NotificationController;
import unnamed.NotificationInfo;
import unnamed.StateSnapshot;

/** The notification listener as the system binds it: a posted notification reaches the controller, a removed one leaves it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobTest {
    @Test
    public void postedNotificationReachesControllerAndRemovedLeavesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Limiting the query to this package finds only services the app itself declares for the
        // listener interface.
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(app.getPackageName()), 0);
        assertEquals(ClamshellNotificationListener.class.getName(), found.get(0).serviceInfo.name);
        // This manifest permission is what restricts binding to the system; without it this
        // assertion fails.
        assertEquals("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", found.get(0).serviceInfo.permission);

        NotificationController controller = Encoder.getLibraryManager(app).notificationController;
        ServiceController<ClamshellNotificationListener> service = Robolectric.buildService(ClamshellNotificationListener.class).create();
        ClamshellNotificationListener listener = service.get();
        // The connect callback must come before any post, because it sets the controller's
        // connected value checked next.
        listener.onListenerConnected();
        assertEquals(Boolean.TRUE, controller.getConnected().getValue());

        Notification n = new Notification.Builder(app, "chat").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Ada").setContentText("Round two?").build();
        // The shadow registers the notification as active and returns its key, so the listener can
        // fetch it by that key as it would on a device.
        String key = shadowOf(listener).addActiveNotification("com.example.chat", 1, n);
        StatusBarNotification sbn = listener.getActiveNotifications(new String[] {key})[0];
        listener.onNotificationPosted(sbn);

        List<?> shown = ((StateSnapshot) controller.state.getValue()).sorted;
        assertEquals(1, shown.size());
        NotificationInfo info = (NotificationInfo) shown.get(0);
        assertEquals(key, info.key);
        assertEquals("Ada", info.title);
        assertEquals("Round two?", info.text);
        // One posted, unseen notification gives a count of 1; the removal below brings the list
        // back to empty and the count back to 0.
        assertEquals(1, controller.getCount().getValue());

        listener.onNotificationRemoved(sbn);
        assertTrue(((StateSnapshot) controller.state.getValue()).sorted.isEmpty());
        assertEquals(0, controller.getCount().getValue());
    }
}
