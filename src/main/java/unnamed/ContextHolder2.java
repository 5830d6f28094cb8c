/*
 * Declares a getter and setter pair for an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder2 {
   void setContext(Context context);

   Context getContext();
}
