// Stands for androidx.compose.animation's transition builders as the motion specs call them:
// fadeIn, fadeOut and scaleOut with R8's default masks (2: the start or end alpha 0; 4: the
// centre as transform origin), and the enter or exit transition of a StyleConfig (its scale or
// its slide).
package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class TransitionFactory {
    private TransitionFactory() {
    }

    /** The read of a companion the code leaves unused (see TransitionDefaults). */
    public static final TransitionDefaults defaults = TransitionDefaults.INSTANCE;

    public static TransitionSpec fadeSpec(PulseTiming spec, int mask) {
        return (TransitionSpec) (Object) EnterExitTransitionKt.fadeIn((FiniteAnimationSpec) (Object) spec, 0.0F);
    }

    public static ScaleTransitionSpec scaleFadeSpec(PulseTiming spec, int mask) {
        return (ScaleTransitionSpec) (Object) EnterExitTransitionKt.fadeOut((FiniteAnimationSpec) (Object) spec, 0.0F);
    }

    public static ScaleTransitionSpec scaleSpec(PulseTiming spec, float scale, int mask) {
        return (ScaleTransitionSpec) (Object) scaleOut((FiniteAnimationSpec) (Object) spec, scale, OriginDefaults.defaultOrigin);
    }

    public static TransitionSpec enter(StyleConfig config) {
        EnterTransition transition;
        if (config.scale != null) {
            ColorParams s = config.scale;
            transition = scaleIn((FiniteAnimationSpec) (Object) s.spec, s.scale, s.origin);
        } else {
            PathWrapper p = config.slide;
            transition = EnterExitTransitionKt.slideIn((FiniteAnimationSpec) (Object) p.spec, p.slideOffset);
        }
        return (TransitionSpec) (Object) transition;
    }

    public static ScaleTransitionSpec exit(StyleConfig config) {
        ExitTransition transition;
        if (config.scale != null) {
            ColorParams s = config.scale;
            transition = scaleOut((FiniteAnimationSpec) (Object) s.spec, s.scale, s.origin);
        } else {
            PathWrapper p = config.slide;
            transition = EnterExitTransitionKt.slideOut((FiniteAnimationSpec) (Object) p.spec, p.slideOffset);
        }
        return (ScaleTransitionSpec) (Object) transition;
    }

    /** scaleIn-L8ZKh-E and scaleOut-L8ZKh-E (src/main/mapping/TransitionFactory.txt). */
    static EnterTransition scaleIn(FiniteAnimationSpec spec, float initialScale, long origin) {
        throw new UnsupportedOperationException();
    }

    static ExitTransition scaleOut(FiniteAnimationSpec spec, float targetScale, long origin) {
        throw new UnsupportedOperationException();
    }
}
