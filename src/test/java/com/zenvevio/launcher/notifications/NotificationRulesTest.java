/*
 * Drives the notification listener directly with hand-built StatusBarNotification objects and
 * media controllers, then reads the controller's published values to check the rules applied on
 * the way in. Each test connects a fresh listener in connect. post registers a notification as
 * active with the shadow and then delivers it, and shownTitles reads the sorted snapshot. session
 * and nowPlaying push media sessions through updateSessions. The cases cover which notifications
 * are dropped, the order of unread, highlighted and newer entries, which session counts as now
 * playing, and opening a notification through its content intent or the app's launch activity.
 */
package com.zenvevio.launcher.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Encoder;
import unnamed.NotificationController;
import unnamed.NotificationInfo;
import unnamed.NowPlayingInfo;
import unnamed.OpenResult;
import unnamed.StateSnapshot;

/** The listener's rules: which notifications count, how the controller orders them, which media session is now playing. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRulesTest {
    private Application app;
    private NotificationController controller;
    private ClamshellNotificationListener listener;

    @Before
    public void connect() {
        app = RuntimeEnvironment.getApplication();
        controller = Encoder.getLibraryManager(app).notificationController;
        listener = Robolectric.buildService(ClamshellNotificationListener.class).create().get();
        listener.onListenerConnected();
    }

    private Notification.Builder note(String title, String text) {
        return new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(title).setContentText(text);
    }

    /**
     * The post time is passed in so tests control the newest-first order. Reusing a package and id
     * gives the same key, so a later post replaces the earlier notification.
     */
    private StatusBarNotification post(String pkg, int id, Notification n, long postTime) {
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, Process.myUid(), 0, n,
                Process.myUserHandle(), null, postTime);
        // Registering before delivery lets the listener find the notification by key afterwards,
        // which the auto-cancel check in the open test relies on.
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        return sbn;
    }

    /**
     * Titles come from sorted, the ordered view, so list order here is the display order.
     */
    private List<String> shownTitles() {
        List<String> titles = new ArrayList<>();
        for (Object item : ((StateSnapshot) controller.state.getValue()).sorted) {
            titles.add(((NotificationInfo) item).title);
        }
        return titles;
    }

    @Test
    public void onlyClearableNotificationsOfOtherAppsWithTextCount() {
        Notification ongoing = note("ongoing", "x").setOngoing(true).build();
        Notification summary = note("summary", "x").setGroup("g").setGroupSummary(true).build();
        Notification foreground = note("foreground", "x").build();
        // Each of the first five posts below is dropped for its own reason: ongoing, group
        // summary, foreground service, no-clear, or posted by the app's own package.
        foreground.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        Notification noClear = note("no clear", "x").build();
        noClear.flags |= Notification.FLAG_NO_CLEAR;
        post("com.example.a", 1, ongoing, 1);
        post("com.example.a", 2, summary, 1);
        post("com.example.a", 3, foreground, 1);
        post("com.example.a", 4, noClear, 1);
        post(app.getPackageName(), 5, note("own", "x").build(), 1);
        // A blank title with only whitespace as text counts as having no text, so it is dropped
        // too.
        post("com.example.a", 6, note("", " ").build(), 1);
        assertTrue(shownTitles().isEmpty());

        // Only a body counts too, and the expanded text wins over the short one.
        Notification big = note(null, "short").setStyle(new Notification.BigTextStyle().bigText("long text")).build();
        StatusBarNotification shown = post("com.example.a", 7, big, 1);
        // The null title comes back as an empty string, and the big-text style's text replaces the
        // short content text.
        NotificationInfo info = (NotificationInfo) ((StateSnapshot) controller.state.getValue()).items.get(0);
        assertEquals("", info.title);
        assertEquals("long text", info.text);

        // Posted again as ongoing, the shown one is taken away.
        post("com.example.a", 7, note("now ongoing", "x").setOngoing(true).build(), 2);
        // info still holds the key of the first post, and the list is now empty, so the ongoing
        // repost with the same package and id removed that entry instead of adding one beside it.
        assertEquals(shown.getKey(), info.key);
        assertTrue(shownTitles().isEmpty());
    }

    @Test
    public void unreadAndHighlightedComeFirstThenNewest() {
        // B is delivered first but carries the later time (200 against 100), so the order comes
        // from post time, not arrival.
        post("com.example.a", 2, note("B", "").build(), 200);
        post("com.example.a", 1, note("A", "").build(), 100);
        assertEquals(Arrays.asList("B", "A"), shownTitles());
        assertEquals(2, controller.getCount().getValue());

        // Seen: nothing is unread, but what was new stays highlighted until refreshed.
        controller.restoreState();
        // Both entries were unread before restoreState, which brings the count from 2 to 0.
        assertEquals(0, controller.getCount().getValue());
        assertEquals(2, ((Set<?>) controller.highlightedState.getValue()).size());
        controller.refreshState();
        assertTrue(((Set<?>) controller.highlightedState.getValue()).isEmpty());

        // An older but unread notification goes before the seen ones.
        post("com.example.b", 3, note("C", "").build(), 50);
        // C has time 50, older than both others, yet it leads as the only unread entry; the seen B
        // at 200 and A at 100 follow, newest first.
        assertEquals(Arrays.asList("C", "B", "A"), shownTitles());
        assertEquals(1, controller.getCount().getValue());

        // Posted again later, a seen notification is unread again.
        post("com.example.a", 1, note("A", "").build(), 300);
        // A, reposted at 300, is unread and newest, so it leads. C, unread at 50, still comes
        // before the seen B. The count of 2 is A and C.
        assertEquals(Arrays.asList("A", "C", "B"), shownTitles());
        assertEquals(2, controller.getCount().getValue());
    }

    /**
     * The controller wraps a real session token; the shadow then sets its package, its metadata
     * and a playback state at position 0 with speed 1. A null title leaves the title key out of
     * the metadata entirely.
     */
    private MediaController session(String pkg, String title, int state, MediaMetadata.Builder metadata) {
        MediaController c = new MediaController(app, new MediaSession(app, pkg).getSessionToken());
        shadowOf(c).setPackageName(pkg);
        if (title != null) {
            metadata.putString(MediaMetadata.METADATA_KEY_TITLE, title);
        }
        shadowOf(c).setMetadata(metadata.build());
        shadowOf(c).setPlaybackState(new PlaybackState.Builder().setState(state, 0, 1f).build());
        return c;
    }

    /**
     * Sessions reach updateSessions in the order given. The value read back is the controller's
     * current now-playing info, or null when no session qualifies.
     */
    private NowPlayingInfo nowPlaying(MediaController... sessions) {
        listener.updateSessions(Arrays.asList(sessions));
        return (NowPlayingInfo) controller.getController().getValue();
    }

    @Test
    public void nowPlayingIsThePlayingTitledSessionElseAPausedOne() {
        // A title made only of spaces counts as no title, so this playing session is passed over.
        MediaController untitledPlaying = session("com.example.radio", "  ", PlaybackState.STATE_PLAYING, new MediaMetadata.Builder());
        MediaController paused = session("com.example.music", "Song", PlaybackState.STATE_PAUSED, new MediaMetadata.Builder());
        NowPlayingInfo info = nowPlaying(untitledPlaying, paused);
        assertEquals("com.example.music", info.packageName);
        // With no titled session playing, the paused titled one is taken and reported as not
        // playing.
        assertFalse(info.isPlaying);

        // Buffering counts as playing and wins over the paused session listed first.
        Bitmap art = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        MediaController buffering = session("com.example.pod", "Episode", PlaybackState.STATE_BUFFERING,
                new MediaMetadata.Builder().putBitmap(MediaMetadata.METADATA_KEY_ART, art)
                        .putBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        info = nowPlaying(paused, buffering);
        assertEquals("com.example.pod", info.packageName);
        assertTrue(info.isPlaying);
        // assertSame shows the art bitmap itself is kept, chosen over the display icon that the
        // metadata also carries.
        assertSame(art, info.art);

        // Stopped sessions give nothing, which clears what was shown.
        assertNull(nowPlaying(session("com.example.music", "Song", PlaybackState.STATE_STOPPED, new MediaMetadata.Builder())));
    }

    @Test
    public void openUsesTheContentIntentThenTheAppsLaunchIntent() {
        Intent content = new Intent("com.example.chat.OPEN_THREAD");
        Notification withIntent = note("A", "x").setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(app, 0, content, PendingIntent.FLAG_IMMUTABLE)).build();
        String opened = post("com.example.chat", 1, withIntent, 1).getKey();
        // The content intent is sent, giving OPENED, and the started activity carries that
        // intent's action.
        assertEquals(OpenResult.OPENED, controller.openNotification(opened, null));
        assertEquals("com.example.chat.OPEN_THREAD", shadowOf(app).getNextStartedActivity().getAction());
        // Auto-cancel: the listener cancels it for the poster.
        assertEquals(0, listener.getActiveNotifications(new String[] {opened}).length);

        ComponentName main = new ComponentName("com.example.mail", "com.example.mail.Main");
        // The mail package gets a main launcher activity, so a notification without a content
        // intent has an activity to fall back to.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        String plain = post("com.example.mail", 2, note("B", "x").build(), 1).getKey();
        // With no content intent, the posting package's launcher activity is started instead, and
        // the result is APP_OPENED.
        assertEquals(OpenResult.APP_OPENED, controller.openNotification(plain, 2));
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());

        // A key the controller does not hold gives FAILED rather than an exception.
        assertEquals(OpenResult.FAILED, controller.openNotification("no such key", null));
    }
}
