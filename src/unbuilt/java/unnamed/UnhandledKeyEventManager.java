/*
 * Attaches at most one manager to a view through a view tag, and searches that view's subtree for
 * views registered in viewListeners, checking deeper and later children first.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.zenvevio.launcher.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    /**
     * Static, so one list is shared by every manager.
     */
    public static final ArrayList pendingListeners = new ArrayList<>();
    public WeakHashMap viewListeners;
    public SparseArray listenerTags;
    public WeakReference activeView;

    public static UnhandledKeyEventManager from(View view) {
        // The manager lives in the view's tag, so repeated calls on one view return the same
        // instance while each other view gets its own.
        UnhandledKeyEventManager manager = (UnhandledKeyEventManager)view.getTag(R.id.tag_unhandled_key_event_manager);
        if(manager == null) {
            manager = new UnhandledKeyEventManager();
            manager.viewListeners = null;
            manager.listenerTags = null;
            manager.activeView = null;
            view.setTag(R.id.tag_unhandled_key_event_manager, manager);
        }

        return manager;
    }

    public final View findHandledView(View view) {
        WeakHashMap viewListeners = this.viewListeners;
        // A null map or a view missing from it returns null at once, so the search never descends
        // past an unregistered view even if its children are registered.
        if(viewListeners != null && viewListeners.containsKey(view)) {
            if(view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup)view;
                // Children are searched from the last index to the first, and the first non-null
                // hit wins; with three children, index 2 is tried before 1 and 0.
                for(int childIndex = group.getChildCount() - 1; childIndex >= 0; --childIndex) {
                    View handledView = this.findHandledView(group.getChildAt(childIndex));
                    if(handledView != null) {
                        return handledView;
                    }
                }
            }

            ArrayList listeners = (ArrayList)view.getTag(R.id.tag_unhandled_key_listeners);
            if(listeners != null) {
                int lastIndex = listeners.size() - 1;
                if(lastIndex >= 0) {
                    listeners.get(lastIndex).getClass();
                    Errors.raise();
                }
            }
        }

        return null;
    }
}
