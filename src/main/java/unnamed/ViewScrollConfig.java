/*
 * Reads the platform scroll friction once, when the class initializes.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewScrollConfig {
   public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
