package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The collection grid's page transition (missing from the first commit): the direction its key
 * last changed in, and the slide it makes when the key changes (CollectionScreenParts).
 */
public final class ContentTransitions {
    private ContentTransitions() {
    }

    public static int changeDirection(int value, Composer composer) {
        return CollectionScreenParts.changeDirection(value, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /**
     * The grid's call: (modifier, key, 0, 0, offset, 0.3, 200, 0, null, null): the slide's offset,
     * the alpha it starts from, its duration and delay in ms; the two zeros and two nulls (the
     * grid's defaults) are not used.
     */
    public static ChainableOp slideScale(Object modifier, Object key, float x, float y, float offset, float fromAlpha, int duration,
            int delay, Object easing, Object other, Composer composer, int changed, int defaults) {
        return (ChainableOp) (Object) CollectionScreenParts.slideScale((Modifier) modifier, key, offset, fromAlpha, duration, delay,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
