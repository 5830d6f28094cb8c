/*
 * A cleanup action whose kind byte picks what run does with two untyped operands, which are cast
 * per kind. Kinds 4 and 8 remove a colour listener from a WallpaperManager. Kind 5 resets the
 * companion screen. Kind 9 turns a pending value in a state holder into an event for a receiver
 * and then clears the holder. Any other kind returns without acting.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.zenvevio.launcher.ui.companion.CompanionActivity;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunner implements ComponentHandle {

   public final Object first;
   public final Object second;

   public final byte kind;


   /**
    * The activity takes precedence. The window is touched only when activity is null, and when
    * both are null nothing happens.
    */
   private final void resetCompanion(CompanionActivity activity, Window window) {
      if(activity != null) {
         DialogHost flag = activity.exposedFlag;
         flag.k(null, Boolean.FALSE);
      } else if(window != null) {
         WindowManager.LayoutParams attributes = window.getAttributes();
         // -1 is the platform's "no override" brightness, so the window returns to the user's
         // setting.
         attributes.screenBrightness = -1.0F;
         window.setAttributes(attributes);
      }

   }

   @Override
   public final void run() {
      Object second = this.second;
      Object first = this.first;
      switch(this.kind) {
      case 4:
         ((WallpaperManager)first).removeOnColorsChangedListener((WallpaperColorsListener)second);
         return;
      case 5:
         this.resetCompanion((CompanionActivity)first, (Window)second);
         return;
      case 8:
         ((WallpaperManager)first).removeOnColorsChangedListener((ht5)second);
         return;
      case 9: {
         // Nothing happens while the holder's value is null.
         MutableState2 holder = (MutableState2)first;
         xf4 value = (xf4)holder.getValue();
         if(value != null) {
            wf4 event = new wf4(value);
            fo3 receiver = (fo3)second;
            if(receiver != null) {
               // The event is built even when the receiver is null, and the holder is cleared
               // either way.
               receiver.b(event);
            }

            holder.setValue(null);
         }

         return;
      }
      default:
         // The other kinds wait in TaskRunner.2.java; nothing built makes them.
         return;
      }
   }


   /**
    * The kind must match the operand types, or the casts in run throw ClassCastException.
    */
   public TaskRunner(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }
}
