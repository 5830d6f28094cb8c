/*
 * Builds the animation timings, interpolators and enter/exit transition specs that screens use.
 * Most builders take a reduceMotionEnabled flag. When it is set, the transition builders return a
 * plain untinted 120 fade and the interpolator builders return a NoOpFactory. Otherwise they
 * combine a fade or scale-fade with a second part, using tinted timings from tintedSpring
 * (tintOne) or altTintedSpring (tintTwo). The second part is either an origin-based ColorParams
 * inside a StyleConfig or a PathWrapper offset. All members are static and hold no state beyond
 * the constant tints.
 */
package unnamed;

public final class MotionSpecs {
   /**
    * These tints are passed as the third argument of pulseTiming: tintedSpring uses tintOne,
    * altTintedSpring uses tintTwo and slowSpring uses tintThree.
    */
   public static final Color2 tintOne = new Color2(0.05F, 0.7F, 0.1F, 1.0F);
   public static final Color2 tintTwo = new Color2(0.3F, 0.0F, 0.8F, 0.15F);
   public static final Color2 tintThree = new Color2(0.2F, 0.0F, 0.0F, 1.0F);
   public static final Color2 tintFour = new Color2(0.3F, 0.7F, 0.4F, 1.0F);
   public static final Color2 tintFive = new Color2(0.2F, 0.8F, 0.3F, 1.0F);
   public static final Color2 tintSix = new Color2(0.0F, 0.0F, 0.58F, 1.0F);

   /**
    * A fixed 500 timing with tintThree. Unlike the transition builders, it takes no reduce-motion
    * flag.
    */
   public static final PulseTiming slowSpring() {
      return ScreenContent5.pulseTiming(500, 2, tintThree);
   }

   public static final TransitionSpec fadeTransition(long origin, boolean reduceMotionEnabled) {
      TransitionSpec transitionSpec;
      if(reduceMotionEnabled) {
         // Under reduced motion the origin-based part is dropped, so origin is ignored and only
         // the untinted 120 fade remains.
         transitionSpec = TransitionFactory.fadeSpec(ScreenContent5.pulseTiming(120, 6, null), 2);
      } else {
         // The fade runs on a 120 tinted timing, while the enter part gets a longer 180 one.
         transitionSpec = TransitionFactory.fadeSpec(tintedSpring(120), 2);
         PulseTiming spring = tintedSpring(180);
         // ColorParams (0.94F, the caller's origin, the 180 spring) fills StyleConfig's fourth
         // slot; the other slots stay null.
         StyleConfig config = new StyleConfig(null, null, null, new ColorParams(0.94F, origin, spring), null, 119);
         transitionSpec = transitionSpec.combine(TransitionFactory.enter(config));
      }

      return transitionSpec;
   }

   public static final ScaleTransitionSpec scaleTransition(long origin, boolean reduceMotionEnabled) {
      ScaleTransitionSpec scaleTransitionSpec;
      if(reduceMotionEnabled) {
         scaleTransitionSpec = TransitionFactory.scaleFadeSpec(ScreenContent5.pulseTiming(120, 6, null), 2);
      } else {
         // The exit-side fade uses a 90 timing eased by Easings.defaultSpec instead of a tint.
         scaleTransitionSpec = TransitionFactory.scaleFadeSpec(ScreenContent5.pulseTiming(90, 2, Easings.defaultSpec), 2);
         PulseTiming spring = altTintedSpring(100);
         StyleConfig localStyle = new StyleConfig(null, null, null, new ColorParams(0.97F, origin, spring), null, 119);
         // The second part is built with exit, where fadeTransition uses enter, with 0.97F and an
         // altTintedSpring(100).
         scaleTransitionSpec = scaleTransitionSpec.combine(TransitionFactory.exit(localStyle));
      }

      return scaleTransitionSpec;
   }

   /**
    * Callers choose only the duration; for example, tintedSpring(240) is pulseTiming(240, 2,
    * tintOne).
    */
   public static final PulseTiming tintedSpring(int duration) {
      return ScreenContent5.pulseTiming(duration, 2, tintOne);
   }

   public static final PulseTiming altTintedSpring(int duration) {
      return ScreenContent5.pulseTiming(duration, 2, tintTwo);
   }

   /**
    * Under reduced motion a NoOpFactory is returned and initialPosition is ignored. Otherwise
    * TextStyleSpec gets 1.0F, 650.0F and the position unchanged.
    */
   public static final Interpolator createBounce(Object initialPosition, boolean reduceMotionEnabled) {
      Interpolator interpolator;
      if(reduceMotionEnabled) {
         interpolator = new NoOpFactory();
      } else {
         interpolator = new TextStyleSpec(1.0F, 650.0F, initialPosition);
      }

      return interpolator;
   }

   /** spring(dampingRatio, stiffness), as the flash animation calls it. */
   public static final Interpolator springOf(float dampingRatio, float stiffness) {
      return ScreenContent5.springInterpolator(dampingRatio, stiffness, null, 4);
   }

   public static final Interpolator defaultBounce(boolean reduceMotionEnabled) {
      // 0.001F is autoboxed to a Float because createBounce takes an Object.
      return createBounce(0.001F, reduceMotionEnabled);
   }

   public static final TransitionSpec fadeInTransition(boolean reduceMotionEnabled) {
      TransitionSpec transitionSpec;
      if(reduceMotionEnabled) {
         transitionSpec = TransitionFactory.fadeSpec(ScreenContent5.pulseTiming(120, 6, null), 2);
      } else {
         // Same shape as fadeTransition, but with longer timings (180 fade, 240 enter), 0.96F, and
         // the fixed OriginDefaults.defaultOrigin in place of a caller origin.
         transitionSpec = TransitionFactory.fadeSpec(tintedSpring(180), 2);
         PulseTiming spring = tintedSpring(240);
         StyleConfig config = new StyleConfig(null, null, null, new ColorParams(0.96F, OriginDefaults.defaultOrigin, spring), null, 119);
         transitionSpec = transitionSpec.combine(TransitionFactory.enter(config));
      }

      return transitionSpec;
   }

   public static final ScaleTransitionSpec scaleInTransition(boolean reduceMotionEnabled) {
      ScaleTransitionSpec scaleTransitionSpec;
      if(reduceMotionEnabled) {
         scaleTransitionSpec = TransitionFactory.scaleFadeSpec(ScreenContent5.pulseTiming(120, 6, null), 2);
      } else {
         scaleTransitionSpec = TransitionFactory.scaleFadeSpec(altTintedSpring(130), 2);
         // Unlike scaleTransition, the second part is a scaleSpec at 0.98F on its own 150 timing,
         // not an exit spec with an origin.
         ScaleTransitionSpec animationConfig = TransitionFactory.scaleSpec(altTintedSpring(150), 0.98F, 4);
         scaleTransitionSpec = scaleTransitionSpec.combine(animationConfig);
      }

      return scaleTransitionSpec;
   }

   public static final Interpolator interpolatedSpring(boolean reduceMotionEnabled) {
      Interpolator interpolator;
      if(reduceMotionEnabled) {
         interpolator = new NoOpFactory();
      } else {
         // The same call that springOf(0.62F, 900.0F) makes, since both pass null and 4.
         interpolator = ScreenContent5.springInterpolator(0.62F, 900.0F, null, 4);
      }

      return interpolator;
   }

   public static final TransitionSpec slideTransition(boolean reduceMotionEnabled) {
      TransitionSpec transitionSpec;
      if(reduceMotionEnabled) {
         transitionSpec = TransitionFactory.fadeSpec(ScreenContent5.pulseTiming(120, 6, null), 2);
      } else {
         // Here the enter part comes first and the fade is combined onto it, the reverse of
         // fadeTransition. The offset comes from a CubicPath driven by this 240 spring.
         PulseTiming spring = tintedSpring(240);
         Easings2 easing = new Easings2((byte)20);
         CubicPath path = new CubicPath(easing, (byte)3);
         TransitionDefaults defaults = TransitionFactory.defaults;
         PathWrapper offsetProvider = new PathWrapper(path, spring);
         // PathWrapper fills StyleConfig's second slot, with 125 as the last argument where the
         // ColorParams builders pass 119.
         StyleConfig config = new StyleConfig(null, offsetProvider, null, null, null, 125);
         TransitionSpec callback = TransitionFactory.enter(config);
         transitionSpec = callback.combine(TransitionFactory.fadeSpec(tintedSpring(160), 2));
      }

      return transitionSpec;
   }

   public static final ScaleTransitionSpec slideScaleTransition(boolean reduceMotionEnabled) {
      ScaleTransitionSpec scaleTransitionSpec;
      if(reduceMotionEnabled) {
         scaleTransitionSpec = TransitionFactory.scaleFadeSpec(ScreenContent5.pulseTiming(120, 6, null), 2);
      } else {
         // The exit counterpart of slideTransition. It uses other byte arguments (19, 4) and
         // altTintedSpring(150) for both the offset path and the fade.
         PulseTiming spring = altTintedSpring(150);
         Easings2 easing = new Easings2((byte)19);
         CubicPath path = new CubicPath(easing, (byte)4);
         TransitionDefaults defaults = TransitionFactory.defaults;
         PathWrapper offsetProvider = new PathWrapper(path, spring);
         StyleConfig config = new StyleConfig(null, offsetProvider, null, null, null, 125);
         ScaleTransitionSpec callback = TransitionFactory.exit(config);
         scaleTransitionSpec = callback.combine(TransitionFactory.scaleFadeSpec(altTintedSpring(150), 2));
      }

      return scaleTransitionSpec;
   }

   // The setup's message row (MenuComposables.dateRow) reads these by other names: DEFAULT is the
   // holder itself (R8 left the read, its value unused), and enterTransition/exitTransition are the
   // two no-origin fade specs of this class that no other caller names (fadeInTransition,
   // scaleInTransition; the slide pair is the search bar's slideIn/slideOut).
   public static final MotionSpecs DEFAULT = new MotionSpecs();

   // AnimateColorEffect takes its spec as ofMode(quick): its steps are AnimateValueTask's, which
   // animates with interpolatedSpring(instant).
   public static final Interpolator ofMode(boolean quick) {
      return interpolatedSpring(quick);
   }

   // AnimateAlphaEffect's skip path animates with ofDuration(120): the spec every builder here
   // falls back to when motion is reduced, a tween of that duration alone (easing left default).
   public static final PulseTiming ofDuration(int duration) {
      return ScreenContent5.pulseTiming(duration, 6, null);
   }

   public static final TransitionSpec enterTransition(boolean reduceMotionEnabled) {
      return fadeInTransition(reduceMotionEnabled);
   }

   public static final ScaleTransitionSpec exitTransition(boolean reduceMotionEnabled) {
      return scaleInTransition(reduceMotionEnabled);
   }
}
