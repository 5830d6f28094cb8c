/*
 * Wraps three Android platform calls as static helpers: a View's content capture session,
 * Insets.of, and registering lifecycle callbacks on one Activity. Each of these APIs first
 * appeared in API level 29, so callers must be running on it or later.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Insets;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public abstract class CompatUtils {
   public static ContentCaptureSession getContentCaptureSession(View v) {
      return v.getContentCaptureSession();
   }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * The callback is registered on this Activity only, not on the whole Application.
     */
    public static final void registerLifecycleCallbacks(Activity activity, ActivityLifecycleTracker.Callbacks cb) {
        activity.registerActivityLifecycleCallbacks(cb);
    }
}
