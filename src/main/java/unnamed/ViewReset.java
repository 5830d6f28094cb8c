package unnamed;

import android.view.View;

/**
 * The view reset ViewCleaner.clean hands a view to. The first commit has no body for it (only
 * ViewCleaner's call, which nothing calls), so it does nothing.
 */
public final class ViewReset {
    private ViewReset() {
    }

    public static void reset(View view) {
    }
}
