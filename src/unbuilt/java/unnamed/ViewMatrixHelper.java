/*
 * Fills values from a view's matrix. transformMatrixToGlobal gives the view's transform, which is
 * then post-translated by the root view's window position minus its screen position; a root at
 * window (0, 0) and screen (100, 50) shifts it by (-100, -50). tmpMatrix and tmpCoords are scratch
 * buffers from the caller and are overwritten.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
   public static final ViewMatrixHelper INSTANCE = new ViewMatrixHelper();

   public final void computeScreenMatrix(View view, float[] values, Matrix tmpMatrix, int[] tmpCoords) {
      tmpMatrix.reset();
      view.transformMatrixToGlobal(tmpMatrix);
      ViewParent parent = view.getParent();
      View root = view;

      // Walk up to the topmost view in the hierarchy.
      for(ViewParent current = parent; current instanceof View; current = root.getParent()) {
         root = (View)current;
      }

      root.getLocationOnScreen(tmpCoords);
      int screenX = tmpCoords[0];
      int screenY = tmpCoords[1];
      root.getLocationInWindow(tmpCoords);
      tmpMatrix.postTranslate((float)(tmpCoords[0] - screenX), (float)(tmpCoords[1] - screenY));
      AppCompat.extractValues(tmpMatrix, values);
   }
}
