/*
 * Drives the app's notification listener by hand and prints the NotificationController's state
 * after each event. It registers two package labels, then creates the service and calls
 * onListenerConnected itself. It adds active notifications through the shadow and passes the
 * matching StatusBarNotification to the callbacks. A media session's controller moves through
 * playing, paused and stopped, and is then removed. The steps share one controller, so each
 * printout shows the cumulative state, ending with the service destroyed.
 */
package com.zenvevio.launcher;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.service.notification.StatusBarNotification;

import com.zenvevio.launcher.notifications.ClamshellNotificationListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import unnamed.Encoder;
import unnamed.NotificationController;
import unnamed.StateSnapshot;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start's Notify step (see Start): the notification listener service as the system binds it.
 * Robolectric has no system notification server, so the step does the system's part: it makes a
 * notification of another app active and calls onNotificationPosted / onNotificationRemoved, and
 * it publishes a media session through MediaSessionManager, which calls the listener's session
 * listener. It prints what the app's NotificationController holds after each.
 */
final class StartNotify {
    static void run(Application app) {
        // The same controller the listener feeds; every print reads from it.
        NotificationController controller = Encoder.getLibraryManager(app).notificationController;
        // Both packages need a PackageInfo before any notification or session names them, so that
        // their labels can be resolved.
        knownApp(app, "com.example.chat", "Chat");
        knownApp(app, "com.example.music", "Music");

        // Only create() is run, with no bind, so the connection callback is called by hand on the
        // next line.
        ServiceController<ClamshellNotificationListener> service = Robolectric.buildService(ClamshellNotificationListener.class).create();
        ClamshellNotificationListener listener = service.get();
        listener.onListenerConnected();
        print("notify: connected", controller);

        Notification message = new Notification.Builder(app, "chat")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Ada")
                .setContentText("Round two at eight?")
                .build();
        // The shadow returns the key it built. The notification is fetched back through
        // getActiveNotifications, so the callback gets the same object the listener would find
        // when it queries.
        String key = shadowOf(listener).addActiveNotification("com.example.chat", 7, message);
        StatusBarNotification posted = find(listener, key);
        // This object is kept so the same notification can be removed at the end.
        listener.onNotificationPosted(posted);
        print("notify: posted " + key, controller);

        Notification ongoing = new Notification.Builder(app, "sync")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle("Syncing")
                .setOngoing(true)
                .build();
        // Same package but a new id (8), so it is a separate notification and does not replace the
        // first one.
        String ongoingKey = shadowOf(listener).addActiveNotification("com.example.chat", 8, ongoing);
        listener.onNotificationPosted(find(listener, ongoingKey));
        print("notify: posted ongoing " + ongoingKey + " (not shown)", controller);

        // The printout after this call shows how restoreState changes the unread and new counts.
        controller.restoreState();
        print("notify: marked seen", controller);

        MediaSessionManager sessions = app.getSystemService(MediaSessionManager.class);
        // A fresh MediaSession supplies a token. The shadow's package name ties this session to
        // the music app registered above.
        MediaController media = new MediaController(app, new MediaSession(app, "start").getSessionToken());
        shadowOf(media).setPackageName("com.example.music");
        shadowOf(media).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Overworld Theme")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Chiptune Trio")
                .build());
        // Speed 1f with STATE_PLAYING, at position 0.
        shadowOf(media).setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        shadowOf(sessions).addController(media);
        System.out.println("notify: media session added, now playing " + controller.getController().getValue());
        PlaybackState paused = new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 0, 0f).build();
        // Setting the state only changes what getPlaybackState returns. The explicit execute call
        // fires the callbacks, and idling the main looper runs anything they posted before the
        // controller is read.
        shadowOf(media).setPlaybackState(paused);
        shadowOf(media).executeOnPlaybackStateChanged(paused);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("notify: media session paused, now playing " + controller.getController().getValue());
        PlaybackState stopped = new PlaybackState.Builder().setState(PlaybackState.STATE_STOPPED, 0, 0f).build();
        shadowOf(media).setPlaybackState(stopped);
        shadowOf(media).executeOnPlaybackStateChanged(stopped);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("notify: media session stopped, now playing " + controller.getController().getValue());
        // Clearing the shadow's controllers notifies no one, so the step calls the listener's
        // sessions listener with the now-empty active list itself.
        shadowOf(sessions).clearControllers();
        listener.sessionsChangedListener.onActiveSessionsChanged(sessions.getActiveSessions(new ComponentName(app, ClamshellNotificationListener.class)));
        System.out.println("notify: media session gone, now playing " + controller.getController().getValue());

        listener.onNotificationRemoved(posted);
        print("notify: removed " + key, controller);

        // Destroying the service runs its teardown, and the final print shows what remains in the
        // controller afterwards.
        service.destroy();
        print("notify: service destroyed", controller);
    }

    /**
     * Linear search by key. An absent key throws IllegalStateException rather than returning null.
     */
    private static StatusBarNotification find(ClamshellNotificationListener listener, String key) {
        for (StatusBarNotification sbn : listener.getActiveNotifications()) {
            if (sbn.getKey().equals(key)) {
                return sbn;
            }
        }
        throw new IllegalStateException("no active notification " + key);
    }

    private static void knownApp(Context context, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A non-localized label lets the package manager return the label without any resources
        // for the package.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private static void print(String what, NotificationController controller) {
        // The state value is cast to StateSnapshot, so a different type there throws
        // ClassCastException. Each sorted item is then printed with its own toString.
        StateSnapshot state = (StateSnapshot) controller.state.getValue();
        System.out.println(what + ": connected=" + controller.getConnected().getValue() + ", unread="
                + controller.getCount().getValue() + ", new=" + controller.highlightedState.getValue());
        for (Object item : state.sorted) {
            System.out.println("  " + item);
        }
    }
}
