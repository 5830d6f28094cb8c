/*
 * Singleton whose clean method passes the view to ViewReset.reset.
 */
package unnamed;

import android.view.View;

public final class ViewCleaner {
    public static final ViewCleaner INSTANCE = new ViewCleaner();

    public final void clean(View view) {
        ViewReset.reset(view);
    }
}
