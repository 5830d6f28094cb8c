/*
 * Feeds a shared NotificationController, taken from the application container, with a filtered
 * list of visible notifications and a single now-playing media entry. When the system connects the
 * listener, onListenerConnected loads the active notifications through buildNotificationInfo,
 * marks the controller connected, and subscribes to active media sessions. After that, posts,
 * removals and ranking changes send incremental or full updates. Tracked media controllers live in
 * the sessions field with playbackCallback registered on each, and every session change recomputes
 * the now-playing entry through updateNowPlaying. Disconnect and destroy both release sessions and
 * detach from the controller, and a disconnect also asks the system to rebind.
 */
package com.zenvevio.launcher.notifications;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.zenvevio.launcher.ClamshellApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import unnamed.DatabaseTask3;
import unnamed.EmptyItemList;
import unnamed.NotificationController;
import unnamed.NotificationInfo;
import unnamed.NotificationPosted;
import unnamed.NotificationsLoaded;
import unnamed.NowPlayingInfo;
import unnamed.PlaybackCallback;
import unnamed.SessionsChangeListener;
import unnamed.StringUtils;

public final class ClamshellNotificationListener extends NotificationListenerService {
    /**
     * Maps package name to display label, including the package-name fallback for failed lookups,
     * so repeated calls for the same package skip the PackageManager.
     */
    public final HashMap labelCache = new HashMap();

    /**
     * Controllers that currently carry playbackCallback; releaseSessions resets this to empty and
     * updateSessions replaces it.
     */
    public List sessions = EmptyItemList.INSTANCE;
    public final PlaybackCallback playbackCallback = new PlaybackCallback(this);
    public final SessionsChangeListener sessionsChangedListener = new SessionsChangeListener(this);

    /**
     * Requires the Application to be a ClamshellApp, otherwise the cast throws; notification and
     * media updates all go to this one controller.
     */
    public final NotificationController getMediaStore() {
        Application app = getApplication();
        return ((ClamshellApp) app).getContainer().notificationController;
    }

    // Looks up the application label, falling back to the package name when it cannot be resolved.
    public final String getAppLabel(String packageName) {
        HashMap cache = this.labelCache;
        Object cached = cache.get(packageName);
        if (cached == null) {
            Object result;
            // A package that cannot be resolved makes getApplicationInfo throw; the failure is
            // caught and the package name itself becomes the label and is cached, so a missing
            // package "p" is shown as "p" and the failed lookup is not retried.
            try {
                result = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(packageName, 0)).toString();
            } catch (Throwable e) {
                result = new Failure(e);
            }
            cached = (String) (result instanceof Failure ? packageName : result);
            cache.put(packageName, cached);
        }
        return (String) cached;
    }

    // Publishes the first playing session with a title, otherwise the first paused one.
    public final void updateNowPlaying() {
        Object obj;
        NowPlayingInfo playable;
        NotificationController controller = getMediaStore();
        List<MediaController> list = this.sessions;
        Collection destination = new ArrayList();
        // A session becomes a NowPlayingInfo only when its playback state is playing (3),
        // buffering (6) or paused (2) and it has metadata; sessions with no state, another state
        // or no metadata are dropped.
        for (MediaController session : list) {
            PlaybackState playbackState = session.getPlaybackState();
            NowPlayingInfo info = null;
            if (playbackState != null) {
                int state = playbackState.getState();
                // Buffering counts as playing, so a stream that is still loading wins over a
                // paused session.
                boolean isPlaying = state == 3 || state == 6;
                if (isPlaying || state == 2) {
                    MediaMetadata metadata = session.getMetadata();
                    if (metadata != null) {
                        String pkg = session.getPackageName();
                        String packageName = session.getPackageName();
                        String appLabel = getAppLabel(packageName);
                        // A missing title or artist becomes an empty string; an empty title is
                        // then removed by the blank-title filter below.
                        String title = metadata.getString("android.media.metadata.TITLE");
                        if (title == null) {
                            title = "";
                        }
                        String artist = metadata.getString("android.media.metadata.ARTIST");
                        if (artist == null) {
                            artist = "";
                        }
                        // Artwork falls back from album art to general art to the display icon,
                        // and may still end up null.
                        Bitmap art = metadata.getBitmap("android.media.metadata.ALBUM_ART");
                        if (art == null) {
                            art = metadata.getBitmap("android.media.metadata.ART");
                            if (art == null) {
                                art = metadata.getBitmap("android.media.metadata.DISPLAY_ICON");
                            }
                        }
                        playable = new NowPlayingInfo(pkg, appLabel, title, artist, isPlaying, art);
                    } else {
                        playable = null;
                    }
                } else {
                    playable = null;
                }
                info = playable;
            }
            if (info != null) {
                destination.add(info);
            }
        }
        // Entries with blank titles are removed before choosing, so a playing session without a
        // title never beats a titled paused one.
        Collection destination2 = new ArrayList();
        for (Object obj2 : (Iterable) destination) {
            if (!StringUtils.isBlank(((NowPlayingInfo) obj2).title)) {
                destination2.add(obj2);
            }
        }
        // Picks the first playing entry in session order; for example [paused "A", playing "B"]
        // yields "B", while [paused "A", paused "C"] finds none here and falls back to "A" below.
        Iterator iterator = ((Iterable) destination2).iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (((NowPlayingInfo) element).isPlaying) {
                    obj = element;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        NowPlayingInfo nowPlaying = (NowPlayingInfo) obj;
        if (nowPlaying == null) {
            nowPlaying = (NowPlayingInfo) CollectionsKt.firstOrNull((List) destination2);
        }
        // Null clears the now-playing entry when no session qualifies.
        controller.controllerState.setValue(nowPlaying);
    }

    public final void releaseSessions() {
        try {
            // Errors from removing the sessions listener are ignored, for example when onDestroy
            // runs without an earlier successful registration in onListenerConnected.
            getSystemService(MediaSessionManager.class).removeOnActiveSessionsChangedListener(this.sessionsChangedListener);
        } catch (Throwable unused) {
        }
        for (Object c : this.sessions) {
            ((MediaController) c).unregisterCallback(this.playbackCallback);
        }
        // Resetting to the empty list keeps a later updateSessions from unregistering these
        // controllers a second time.
        this.sessions = EmptyItemList.INSTANCE;
    }

    // Returns null for notifications that should not be shown (own, summaries, ongoing, suppressed or empty).
    public final NotificationInfo buildNotificationInfo(StatusBarNotification sbn) {
        android.app.Notification n = sbn.getNotification();
        Bundle extras = n.extras;
        // The title comes from "android.title"; the body prefers "android.bigText" over
        // "android.text", so expanded text is kept when present.
        CharSequence string = extras != null ? extras.getCharSequence("android.title") : null;
        String str2 = string != null ? string.toString() : null;
        String title = str2 == null ? "" : str2;
        CharSequence text = extras != null ? extras.getCharSequence("android.bigText") : null;
        text = text == null ? extras != null ? extras.getCharSequence("android.text") : null : text;
        String text2 = text != null ? text.toString() : null;
        String body = text2 == null ? "" : text2;
        // Flag 512 is FLAG_GROUP_SUMMARY and 64 is FLAG_FOREGROUND_SERVICE, so group summaries and
        // foreground-service notifications are hidden along with ongoing ones.
        boolean isGroupSummary = (n.flags & 512) != 0;
        boolean isOngoing = sbn.isOngoing() || (n.flags & 64) != 0;
        boolean isClearable = sbn.isClearable();
        boolean isBackgroundSuppressed = false;
        Notification.BubbleMetadata bubbleMetadata;
        // On API 30+ a bubble that suppresses its notification hides it directly; otherwise,
        // including a bubble that does not suppress, the ranking decides.
        if (Build.VERSION.SDK_INT >= 30 && (bubbleMetadata = sbn.getNotification().getBubbleMetadata()) != null
                && bubbleMetadata.isNotificationSuppressed()) {
            isBackgroundSuppressed = true;
        } else {
            Ranking ranking = new Ranking();
            Object obj;
            try {
                RankingMap currentRanking = getCurrentRanking();
                // A missing ranking map, an unknown key or a thrown lookup all leave rankingOk
                // false, so the notification is treated as not suppressed.
                obj = currentRanking != null && currentRanking.getRanking(sbn.getKey(), ranking);
            } catch (Throwable e) {
                obj = new Failure(e);
            }
            Boolean fallback = Boolean.FALSE;
            boolean rankingOk = (Boolean) (obj instanceof Failure ? fallback : obj);
            // Suppressed means the app is suspended (checked on API 28+) or the ranking importance
            // is IMPORTANCE_NONE (0).
            isBackgroundSuppressed = rankingOk
                    && ((Build.VERSION.SDK_INT >= 28 && ranking.isSuspended()) || ranking.getImportance() == 0);
        }
        // The launcher's own notifications are excluded so it never lists itself.
        if (sbn.getPackageName().equals(getPackageName()) || isGroupSummary || isOngoing || !isClearable || isBackgroundSuppressed) {
            return null;
        }
        // At least one of title or body must be non-blank; a blank title with body "Hi" is kept,
        // while both blank returns null.
        if (!StringUtils.isBlank(title) || !StringUtils.isBlank(body)) {
            String key = sbn.getKey();
            String packageName = sbn.getPackageName();
            String packageName2 = sbn.getPackageName();
            String appLabel = getAppLabel(packageName2);
            return new NotificationInfo(key, packageName, appLabel, title, body, sbn.getPostTime(), sbn.isClearable());
        }
        return null;
    }

    public final void updateSessions(List active) {
        // Old callbacks are removed before the list is replaced so a dropped controller cannot
        // keep calling playbackCallback; the now-playing entry is recomputed right after.
        for (Object mediaController : this.sessions) {
            ((MediaController) mediaController).unregisterCallback(this.playbackCallback);
        }
        this.sessions = active;
        for (Object mediaController2 : active) {
            ((MediaController) mediaController2).registerCallback(this.playbackCallback);
        }
        updateNowPlaying();
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // Media callbacks are released before the controller is detached from this listener.
        releaseSessions();
        getMediaStore().disconnect(this);
        super.onDestroy();
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onListenerConnected() {
        Object obj;
        try {
            // getActiveNotifications can throw, and any failure becomes an empty list so the
            // connection still completes and is marked connected.
            obj = getActiveNotifications();
        } catch (Throwable e) {
            obj = new Failure(e);
        }
        Object[] items = (Object[]) (obj instanceof Failure ? null : obj);
        StatusBarNotification[] sbnArr = (StatusBarNotification[]) (items == null ? new StatusBarNotification[0] : items);
        NotificationController controller = getMediaStore();
        ArrayList destination = new ArrayList();
        for (StatusBarNotification sbn : sbnArr) {
            NotificationInfo notificationInfo = buildNotificationInfo(sbn);
            if (notificationInfo != null) {
                destination.add(notificationInfo);
            }
        }
        // Locking the controller groups setting the listener, loading the list and flipping
        // connected to true, relative to other code that synchronizes on the controller.
        synchronized (controller) {
            controller.notificationListener = this;
            controller.updateState(new NotificationsLoaded(destination, (byte) 0));
            controller.connectedState.updateState(null, Boolean.TRUE);
        }
        try {
            // Session access is granted through this listener's component, so both the change
            // listener and getActiveSessions name it; any failure leaves media tracking off while
            // notifications keep working.
            MediaSessionManager manager = (MediaSessionManager) getSystemService(MediaSessionManager.class);
            manager.addOnActiveSessionsChangedListener(this.sessionsChangedListener, new ComponentName(this, (Class<?>) ClamshellNotificationListener.class));
            ComponentName componentName = new ComponentName(this, (Class<?>) ClamshellNotificationListener.class);
            List<MediaController> activeSessions = manager.getActiveSessions(componentName);
            updateSessions(activeSessions);
        } catch (Throwable th) {
        }
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onListenerDisconnected() {
        releaseSessions();
        getMediaStore().disconnect(this);
        // Asks the system to reconnect this listener, after which onListenerConnected repopulates
        // the controller.
        NotificationListenerService.requestRebind(new ComponentName(this, (Class<?>) ClamshellNotificationListener.class));
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onNotificationPosted(StatusBarNotification sbn) {
        NotificationInfo info = buildNotificationInfo(sbn);
        NotificationController controller = getMediaStore();
        // A notification that is now filtered out, such as one updated to ongoing, sends the same
        // keyed DatabaseTask3 update that onNotificationRemoved sends, instead of a post.
        if (info != null) {
            controller.updateState(new NotificationPosted(info, (byte) 6));
            return;
        }
        String key = sbn.getKey();
        controller.updateState(new DatabaseTask3(key, (byte) 12));
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onNotificationRankingUpdate(RankingMap rankingMap) {
        Object obj;
        try {
            obj = getActiveNotifications();
        } catch (Throwable e) {
            obj = new Failure(e);
        }
        StatusBarNotification[] notifications = (StatusBarNotification[]) (obj instanceof Failure ? null : obj);
        // Unlike onListenerConnected, a failed fetch here keeps the current list rather than
        // replacing it with an empty one.
        if (notifications == null) {
            return;
        }
        NotificationController controller = getMediaStore();
        ArrayList destination = new ArrayList();
        // Ranking changes can alter suspension or importance, so every active notification is
        // filtered again and the full list is resent.
        for (StatusBarNotification sbn : notifications) {
            NotificationInfo notificationInfo = buildNotificationInfo(sbn);
            if (notificationInfo != null) {
                destination.add(notificationInfo);
            }
        }
        controller.updateState(new NotificationsLoaded(destination, (byte) 0));
    }

    @Override // android.service.notification.NotificationListenerService
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        NotificationController controller = getMediaStore();
        String key = sbn.getKey();
        controller.updateState(new DatabaseTask3(key, (byte) 12));
    }
}
