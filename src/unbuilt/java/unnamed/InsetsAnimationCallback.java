/*
 * Forwards platform window-insets animation callbacks to an sb0 owner. Each WindowInsetsAnimation
 * is wrapped in an ef6 kept in animationMap, so every callback for one animation gets the same
 * wrapper. onEnd hands the wrapper over and drops it from the map. onProgress reuses one list,
 * exposed read-only, to pass the running wrappers with their current fractions.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {

   public final sb0 owner;
   public final HashMap animationMap = new HashMap();
   public ArrayList mutableAnimations;
   public List animations;

   public InsetsAnimationCallback(sb0 owner) {
      // The dispatch mode passed to the platform Callback comes from owner.k.
      super(owner.k);
      this.owner = owner;
   }

   public final ef6 getOrCreateAnimation(WindowInsetsAnimation animation) {
      HashMap animationMap = this.animationMap;
      ef6 compat = (ef6)animationMap.get(animation);
      if (compat == null) {
         // The wrapper starts from zero and null values, and its a is set to a cf6 around the
         // platform animation, which onProgress later updates.
         compat = new ef6(0, null, 0L);
         compat.a = new cf6(animation);
         animationMap.put(animation, compat);
      }

      return compat;
   }

   public final void onEnd(WindowInsetsAnimation animation) {
      this.owner.g(this.getOrCreateAnimation(animation));
      // The entry is removed after the owner has seen the end, so a later lookup for that
      // animation would build a new wrapper.
      this.animationMap.remove(animation);
   }

   public final void onPrepare(WindowInsetsAnimation animation) {
      this.owner.h(this.getOrCreateAnimation(animation));
   }

   public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
      ArrayList mutableAnims = this.mutableAnimations;
      if (mutableAnims == null) {
         // The list and its unmodifiable view are created once and cleared on later frames, so
         // after the first call the owner always receives the same List instance with new
         // contents.
         mutableAnims = new ArrayList(runningAnimations.size());
         this.mutableAnimations = mutableAnims;
         this.animations = Collections.unmodifiableList(mutableAnims);
      } else {
         mutableAnims.clear();
      }

      // Walks backwards, so the owner gets the animations in the reverse of the platform's order.
      for(int index = runningAnimations.size() - 1; index >= 0; --index) {
         WindowInsetsAnimation animation = (WindowInsetsAnimation)runningAnimations.get(index);
         ef6 compat = this.getOrCreateAnimation(animation);
         float fraction = animation.getFraction();
         // The current fraction is copied into the wrapper before the owner reads it.
         compat.a.e(fraction);
         this.mutableAnimations.add(compat);
      }

      zf6 compatInsets = zf6.c(insets, null);
      List animations = this.animations;
      return this.owner.i(compatInsets, animations).b();
   }

   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      ef6 compat = this.getOrCreateAnimation(animation);
      oh6 compatBounds = new oh6(bounds);
      oh6 result = this.owner.j(compat, compatBounds);
      result.getClass();
      pk.r();
      // The owner's result is turned back into platform Bounds from its b and c values.
      return pk.l(((qm2)result.b).d(), ((qm2)result.c).d());
   }
}
