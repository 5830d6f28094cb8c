// Stands for compose-animation-core's animateFloatAsState(targetValue, animationSpec, label)
// (androidx.compose.animation.core.AnimateAsStateKt; visibilityThreshold and finishedListener at
// their defaults) in R8's shape (target, spec, label, composer, changed), under the name the
// library drawer calls it by; hands on to it.
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;

public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static StateValue animateFloat(float target, Object spec, String label, Composer composer, int changed) {
        // the defaults mask: visibilityThreshold (bit 2) and finishedListener (bit 4) take their defaults
        return (StateValue) (Object) AnimateAsStateKt.animateFloatAsState(target, (AnimationSpec) spec, 0.0F, label, null,
                (androidx.compose.runtime.Composer) (Object) composer, changed, 20);
    }
}
