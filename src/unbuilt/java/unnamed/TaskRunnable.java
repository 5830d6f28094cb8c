/*
 * ComponentHandle whose dispose undoes one of several registrations, picked by the kind byte and
 * applied to the two stored objects. Kind 0 releases a direct handle or empties a callback
 * registry, and kind 1 decrements a static counter and posts a runnable to a window's decor view.
 * Kind 2 pushes a list of navigator entries, kind 3 removes a child from its parent, and any other
 * kind removes a listener from a node.
 */
package unnamed;

import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable implements ComponentHandle {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object obj = second;
        Object obj1 = first;
        switch (kind) {
            case 0: {
                CallbackSource source = (CallbackSource) obj1;
                CallbackScope scope = (CallbackScope) obj;
                // A direct handle takes priority, the registry path runs only when direct is null
                // and registered is set, and Logger.fail is reached when both are null.
                if (source.direct != null) {
                    scope.handle.release();
                } else if (source.registered != null) {
                    CallbackRegistry registry = scope.callbacks;
                    ArrayList listeners = registry.listeners;
                    CopyOnWriteArrayList closeables = registry.closeables;
                    Iterator iterator = closeables.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        CommonUtils.close((AutoCloseable) iterator.next());
                    }
                    // Every closeable is closed before the list is cleared, and every listener is
                    // cancelled before its list is cleared, so the registry ends up empty.
                    closeables.clear();
                    int size = listeners.size();
                    int j = 0;
                    while (j < size) {
                        Object listener = listeners.get(j);
                        j++;
                        ((Cancellable) listener).cancel();
                    }
                    listeners.clear();
                } else {
                    Logger.fail("Unreachable");
                }
                return;
            }
            case 1: {
                // The counter is decremented on the calling thread straight away, not inside the
                // posted runnable.
                ArtworkStateKt.activeCount--;
                ((Window) obj1).getDecorView().post(new SwitchedRunnable((AnimationStateHolder) obj, (byte) 1));
                return;
            }
            case 2:
                // Entries are pushed onto the owner's navigator state in list order.
                for (NavigatorEntry entry : (List<NavigatorEntry>) ((Valued) obj1).getValue()) {
                    ((NavigatorOwner) obj).navigatorState().push(entry);
                }
                return;
            case 3: {
                ParentNode parentnode = (ParentNode) obj1;
                parentnode.children.remove((ChildNode) obj);
                return;
            }
            // Every kind other than 0 to 3 lands here, so first must be a ChildNode and second a
            // NodeListener, or the casts throw ClassCastException.
            default: {
                ChildNode childnode = (ChildNode) obj1;
                childnode.listeners.remove((NodeListener) obj);
                return;
            }
        }
    }
}
