/*
 * Keeps remote invalidation callbacks for a Room MultiInstanceInvalidationService. When a
 * callback's process dies, it removes the Integer cookie registered with that callback from the
 * service's l collection.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        ((InvalidationCallback) iInterface).getClass();
        Integer num = (Integer) obj;
        num.getClass();
        this.service.l.remove(num);
    }
}
