/*
 * Holds a flag, computed once when the class loads, that is true on Android SDK 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevel {
   public static final boolean isApi34OrLater = Build.VERSION.SDK_INT >= 34;
}
