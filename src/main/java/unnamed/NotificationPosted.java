package unnamed;

import java.util.ArrayList;

/**
 * The state change of one posted notification (kind 6): it replaces the item of the same key, or
 * is added. NotificationController.updateState sorts the items after it.
 */
public final class NotificationPosted implements Transformer {
    public final NotificationInfo info;
    public final byte kind;

    public NotificationPosted(NotificationInfo info, byte kind) {
        this.info = info;
        this.kind = kind;
    }

    @Override
    public Object transform(Object obj) {
        StateSnapshot snapshot = (StateSnapshot) obj;
        ArrayList items = new ArrayList();
        items.add(info);
        for (Object item : snapshot.items) {
            if (!((NotificationInfo) item).key.equals(info.key)) {
                items.add(item);
            }
        }
        return StateSnapshot.copy(snapshot, items, null, null, 0, null, null, 62);
    }
}
