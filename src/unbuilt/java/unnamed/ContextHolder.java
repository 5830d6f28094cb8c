package unnamed;

import android.content.Context;

/**
 * Holds the Android Context together with related components.
 */
public final class ContextHolder {
   public final Context context;
   public DisplayKind listener;
   public Cache cache;
   public ActionListener session;
   public AnimationSpec clock;
   public boolean active;

   public ContextHolder(Context context) {
       this.context = context;
       // Reads DefaultClock.INSTANCE, which initializes that class.
       DefaultClock defaultClock = DefaultClock.INSTANCE;
   }
}
