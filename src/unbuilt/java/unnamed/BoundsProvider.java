/*
 * Computes a Rect of bounds for an Activity, with o00.a as the shared default.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface BoundsProvider {
   o00 DEFAULT = o00.a;

   Rect computeBounds(Activity activity);
}
