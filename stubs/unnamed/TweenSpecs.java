// Stands for androidx.compose.animation.core's tween as R8 left the call under this name in
// AnimateAlphaEffect: (duration, default mask, easing), the call ScreenContent5.pulseTiming takes.
package unnamed;

import androidx.compose.animation.core.Easing;

public final class TweenSpecs {
    private TweenSpecs() {
    }

    public static PulseTiming create(int durationMillis, int mask, Easing easing) {
        return ScreenContent5.pulseTiming(durationMillis, mask, easing);
    }
}
