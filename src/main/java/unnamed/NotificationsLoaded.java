package unnamed;

import java.util.List;

/**
 * The state change of a full load of the listener's notifications (kind 0): the snapshot's items
 * become the loaded list; seen times and retained keys stay. NotificationController.updateState
 * recomputes the sorted list, unread count and new keys after it.
 */
public final class NotificationsLoaded implements Transformer {
    public final List items;
    public final byte kind;

    public NotificationsLoaded(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object transform(Object obj) {
        StateSnapshot snapshot = (StateSnapshot) obj;
        return StateSnapshot.copy(snapshot, items, null, null, 0, null, null, 62);
    }
}
