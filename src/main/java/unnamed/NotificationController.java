/*
 * Tracks a ClamshellNotificationListener and turns its notifications and media sessions into
 * observable UI state and user actions. The full notification snapshot lives in one state flow;
 * updateState changes it and recomputes the unread count, the kept-key set and the sorted list,
 * then mirrors those into separate flows that are exposed read-only. Actions such as dismissing,
 * opening or sending media commands read the current listener once and do nothing, or report
 * failure, when none is connected. disconnect clears the connection state only for the listener
 * that is currently attached.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.session.MediaController;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.zenvevio.launcher.notifications.ClamshellNotificationListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.StateFlow;

public final class NotificationController {
    /**
     * Each method copies this into a local once, so a concurrent disconnect cannot null it partway
     * through a call.
     */
    public volatile ClamshellNotificationListener notificationListener;

    /**
     * Holds the full StateSnapshot; activeKeys, count and highlighted mirror parts of it after
     * each successful updateState, while controller and connected track the listener connection.
     */
    public final DialogHost state;

    public final DialogHost activeKeysState;

    public final DialogHost countState;

    public final DialogHost highlightedState;

    public final DialogHost connectedState;

    public final DialogHost controllerState;

    /**
     * Read-only views of the matching states, returned by the getters so callers cannot write
     * them.
     */
    public final StateFlow activeKeysView;

    public final StateFlow countView;

    public final StateFlow highlightedView;

    public final StateFlow controllerView;

    public final StateFlow connectedView;

    public NotificationController() {
        // Every state starts empty: empty lists, map and sets and an unread count of 0.
        DialogHost initialState = Coroutines.newStateFlow(new StateSnapshot(EmptyItemList.INSTANCE, EmptyEntryMap.INSTANCE, EmptyItemList.INSTANCE, 0, EmptyItemSet.INSTANCE, EmptyItemSet.INSTANCE));
        this.state = initialState;
        DialogHost keys = Coroutines.newStateFlow(EmptyItemList.INSTANCE);
        this.activeKeysState = keys;
        DialogHost count = Coroutines.newStateFlow(0);
        this.countState = count;
        DialogHost highlighted = Coroutines.newStateFlow(EmptyItemSet.INSTANCE);
        this.highlightedState = highlighted;
        DialogHost connected = Coroutines.newStateFlow(Boolean.FALSE);
        this.connectedState = connected;
        DialogHost controller = Coroutines.newStateFlow(null);
        this.controllerState = controller;
        this.activeKeysView = ListUtils.readOnly(keys);
        this.countView = ListUtils.readOnly(count);
        this.highlightedView = ListUtils.readOnly(highlighted);
        this.controllerView = ListUtils.readOnly(controller);
        this.connectedView = ListUtils.readOnly(connected);
    }

    public final synchronized void disconnect(ClamshellNotificationListener clamshellNotificationListener) {
        // A call from an older listener after a newer one is attached changes nothing.
        if (this.notificationListener == clamshellNotificationListener) {
            this.notificationListener = null;
            this.controllerState.setValue(null);
            this.connectedState.updateState(null, Boolean.FALSE);
            // Going through updateState makes the derived count, keys and sorted list follow
            // whatever NotificationsLoaded produces.
            updateState(new NotificationsLoaded(EmptyItemList.INSTANCE, (byte) 0));
        }
    }

    public final void dismiss(String str) {
        // A null key throws NullPointerException here, before the listener is checked.
        str.getClass();
        ClamshellNotificationListener clamshellNotificationListener = this.notificationListener;
        if (clamshellNotificationListener != null) {
            // Errors from cancelNotification are swallowed; with no listener the call does
            // nothing.
            try {
                clamshellNotificationListener.cancelNotification(str);
            } catch (Throwable ignored) {
            }
        }
    }

    public final StateFlow getActiveKeys() {
        return this.activeKeysView;
    }

    public final StateFlow getConnected() {
        return this.connectedView;
    }

    public final StateFlow getController() {
        return this.controllerView;
    }

    public final StateFlow getCount() {
        return this.countView;
    }

    public final void restoreState() {
        updateState(new TransformFunction((byte) 12));
    }

    public final void sendMediaCommand(MediaCommand command) {
        command.getClass();
        ClamshellNotificationListener clamshellNotificationListener = this.notificationListener;
        if (clamshellNotificationListener != null) {
            // Without now-playing info there is no session to target, so the command is dropped.
            NowPlayingInfo value = (NowPlayingInfo) clamshellNotificationListener.getMediaStore().controllerState.getValue();
            if (value == null) {
                return;
            }
            // Picks the first media session whose package matches the now-playing package; if none
            // matches nothing is sent.
            Iterator it = clamshellNotificationListener.sessions.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (Objects2.areEqual(((MediaController) next).getPackageName(), value.packageName)) {
                    obj = next;
                    break;
                }
            }
            MediaController mediaController = (MediaController) obj;
            if (mediaController != null) {
                MediaController.TransportControls transportControls = mediaController.getTransportControls();
                if (transportControls == null) {
                    return;
                }
                try {
                    // Ordinal 0 toggles on the current isPlaying (playing pauses, paused plays), 1
                    // skips forward and 2 skips back; any throwable from the controls is ignored.
                    int ordinal = command.ordinal();
                    if (ordinal == 0) {
                        if (value.isPlaying) {
                            transportControls.pause();
                        } else {
                            transportControls.play();
                        }
                    } else if (ordinal == 1) {
                        transportControls.skipToNext();
                    } else if (ordinal == 2) {
                        transportControls.skipToPrevious();
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public final OpenResult openNotification(String str, Integer num) {
        // FAILED is returned when there is no listener, no matching active notification, or when
        // neither the content intent nor the app launch succeeds.
        OpenResult result = OpenResult.FAILED;
        str.getClass();
        ClamshellNotificationListener clamshellNotificationListener = this.notificationListener;
        if (clamshellNotificationListener == null) {
            return result;
        }
        Object obj = Unit.INSTANCE;
        boolean z = false;
        Object lookup;
        try {
            // The notification is looked up by key; an empty or null result and any exception all
            // count as not found.
            StatusBarNotification[] activeNotifications = clamshellNotificationListener.getActiveNotifications(new String[]{str});
            lookup = (activeNotifications == null || activeNotifications.length == 0) ? null : activeNotifications[0];
        } catch (Throwable th) {
            lookup = new Failure(th);
        }
        if (lookup instanceof Failure) {
            lookup = null;
        }
        StatusBarNotification statusBarNotification = (StatusBarNotification) lookup;
        if (statusBarNotification == null) {
            return result;
        }
        PendingIntent pendingIntent = statusBarNotification.getNotification().contentIntent;
        if (pendingIntent != null) {
            Object sendResult;
            try {
                ActivityOptions options = ActivityOptions.makeBasic();
                // When num is given it picks the display the activity launches on.
                if (num != null) {
                    options.setLaunchDisplayId(num);
                }
                // On API level 34 and above the options pass through
                // ActivityOptionsHelper.allowBackgroundStart; older levels use them as built.
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityOptionsHelper.allowBackgroundStart(options);
                }
                pendingIntent.send(clamshellNotificationListener, 0, null, null, null, null, options.toBundle());
                sendResult = Unit.INSTANCE;
            } catch (Throwable th2) {
                sendResult = new Failure(th2);
            }
            if (!(sendResult instanceof Failure)) {
                // Bit 16 is Notification.FLAG_AUTO_CANCEL, so such notifications are removed after
                // opening; a failed cancel still returns OPENED.
                if ((statusBarNotification.getNotification().flags & 16) != 0) {
                    try {
                        clamshellNotificationListener.cancelNotification(str);
                    } catch (Throwable ignored) {
                    }
                }
                return OpenResult.OPENED;
            }
        }
        // Reached when there is no content intent or sending it threw: the posting app is launched
        // instead.
        String str2 = statusBarNotification.getPackageName();
        str2.getClass();
        Intent launchIntentForPackage = clamshellNotificationListener.getPackageManager().getLaunchIntentForPackage(str2);
        if (launchIntentForPackage != null) {
            try {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, required when starting an activity
                // from a service context such as the listener.
                Intent intent = launchIntentForPackage.addFlags(268435456);
                ActivityOptions options = ActivityOptions.makeBasic();
                if (num != null) {
                    options.setLaunchDisplayId(num);
                }
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityOptionsHelper.allowBackgroundStart(options);
                }
                clamshellNotificationListener.startActivity(intent, options.toBundle());
            } catch (Throwable th3) {
                obj = new Failure(th3);
            }
            // APP_OPENED only if startActivity returned without throwing; a missing launch intent
            // leaves z false.
            z = !(obj instanceof Failure);
        }
        return z ? OpenResult.APP_OPENED : result;
    }

    public final void refreshState() {
        updateState(new TransformFunction((byte) 13));
    }

    /**
     * The transformer runs on the latest snapshot, and the loop re-reads and re-runs it whenever
     * compareAndSet finds the value changed, so it may be called more than once per update.
     */
    public final synchronized void updateState(Transformer transformer) {
        DialogHost dialogHost = this.state;
        while (true) {
            Object value = dialogHost.getValue();
            StateSnapshot stateSnapshot = (StateSnapshot) transformer.transform((StateSnapshot) value);
            Iterable items = stateSnapshot.items;
            ArrayList arrayList = new ArrayList();
            for (Object obj : items) {
                NotificationInfo notificationInfo = (NotificationInfo) obj;
                Long l = (Long) stateSnapshot.seen.get(notificationInfo.key);
                // A missing seen time counts as Long.MIN_VALUE, so never-seen items are unread;
                // with postTime 1500, seen 1000 is unread and seen 2000 is not.
                if ((l != null ? l.longValue() : Long.MIN_VALUE) < notificationInfo.postTime) {
                    arrayList.add(obj);
                }
            }
            // Keys go into sets, so an item key appearing twice counts once toward unread.
            HashSet unreadKeys = new HashSet();
            for (Object obj : arrayList) {
                unreadKeys.add(((NotificationInfo) obj).key);
            }
            HashSet allKeys = new HashSet();
            for (Object obj : (Iterable) stateSnapshot.items) {
                allKeys.add(((NotificationInfo) obj).key);
            }
            // keys that are unread or explicitly retained
            HashSet keptKeys = new HashSet();
            for (Object obj : allKeys) {
                String key = (String) obj;
                if (unreadKeys.contains(key) || stateSnapshot.fresh.contains(key)) {
                    keptKeys.add(obj);
                }
            }
            List list = stateSnapshot.items;
            // The list is ordered by a comparator built over keptKeys; the copy takes that list,
            // the unread count and keptKeys, read back below as sorted, unread and newKeys.
            SortComparator keptFirst = new SortComparator(keptKeys, (byte) 8);
            StateSnapshot updated = StateSnapshot.copy(
                    stateSnapshot, null, null, CollectionsKt.sortedWith(list, new SortComparator(keptFirst, (byte) 9)),
                    unreadKeys.size(), null, keptKeys, 19);
            if (dialogHost.compareAndSet(value, updated)) {
                // Derived flows are written only after the swap succeeds, so they never reflect a
                // discarded attempt.
                this.activeKeysState.setValue(updated.sorted);
                this.countState.updateState(null, Integer.valueOf(updated.unread));
                this.highlightedState.setValue(updated.newKeys);
                return;
            }
        }
    }
}
