/*
 * Passes a window's current layout attributes to WindowParamsHelper.configure.
 */
package unnamed;

import android.view.Window;

public class CutoutWindowConfigurator extends WindowConfigurator {
   @Override
   public void applyTo(Window window) {
      WindowParamsHelper.configure(window.getAttributes());
   }
}
