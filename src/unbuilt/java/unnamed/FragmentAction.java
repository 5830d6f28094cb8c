/*
 * Runs one of six actions on a ViewHost, chosen by kind, and returns UnitValue.INSTANCE except for
 * kind 2, which returns the view hierarchy state saved into a new SparseArray.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class FragmentAction implements ResultAction {
    public final byte kind;
    public final ViewHost fragment;

    public FragmentAction(ViewHost fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ViewHost fragment = this.fragment;
        // Kinds 0 to 3 call FragmentHelper.update, clear the observer, save state and unregister
        // the entry. Kind 4 hands the view to releaseCallback, and kind 5 or any other value hands
        // it to resetCallback.
        switch (kind) {
            case 0:
                FragmentHelper.update(fragment);
                return unit;
            case 1:
                fragment.observer.clear();
                return unit;
            case 2:
                {
                    SparseArray<Parcelable> sparseArray = new SparseArray<>();
                    fragment.view.saveHierarchyState(sparseArray);
                    return sparseArray;
                }
            case 3:
                ViewHost.unregisterEntry(fragment);
                return unit;
            case 4:
                {
                    View view = fragment.view;
                    fragment.releaseCallback.invoke(view);
                    return unit;
                }
            default:
                {
                    View view = fragment.view;
                    fragment.resetCallback.invoke(view);
                    return unit;
                }
        }
    }
}
