package unnamed;

import android.view.View;

/**
 * What ViewWrapperFactory (the constructor reference ::ViewWrapper) makes from a view (missing from
 * the first commit, which shows only that constructor).
 */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
