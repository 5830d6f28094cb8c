/*
 * Frame callback with two roles chosen by kind. Kind 0 passes the frame time to a Renderer's
 * onFrame. Kind 1 posts an InitRunnable for the stored Context on the main thread. On API 28 and
 * later the handler is created async, so its messages are not held back by synchronous barriers.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {
   public final byte kind;
   public final Object target;

   public DelayedFrameCallback(Renderer renderer) {
      this.kind = 0;
      this.target = renderer;
   }

   public DelayedFrameCallback(ProfileInstallerInitializer initializer, Context context) {
      this.kind = 1;
      this.target = context;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      switch(this.kind) {
      case 0:
         Renderer renderer = (Renderer)this.target;
         RenderingMode mode = RenderingType.defaultMode;
         renderer.onFrame(FrameStage.INSTANCE, frameTimeNanos);
         break;
      default:
         Context context = (Context)this.target;
         Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
         Random random = new Random();
         int upper = Math.max(1000, 1);
         // nextInt(1000) gives 0 to 999, so the runnable runs between 5000 and 5999 ms after the
         // frame.
         int guardDelay = random.nextInt(upper);
         mainHandler.postDelayed(new InitRunnable(context, (byte)0), (long)(5000 + guardDelay));
      }

   }
}
