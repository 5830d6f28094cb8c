// Adapters for Compose calls the keys import sheet makes by R8's names: lambdaBlock is
// rememberComposableLambda (key, block, composer; LambdaFactory), scrollable Modifier.verticalScroll
// (state, enabled), rememberScroll rememberScrollState(0) (androidx.compose.foundation).
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static Object lambdaBlock(int key, Object block, Composer composer) {
        return LambdaFactory.create(key, block, composer);
    }

    public static UiModifier scrollable(UiModifier modifier, Object state, boolean enabled) {
        return (UiModifier) (Object) ScrollKt.verticalScroll((androidx.compose.ui.Modifier) (Object) modifier, (ScrollState) state,
                enabled, null, false);
    }

    public static Object rememberScroll(Composer composer) {
        return ScrollKt.rememberScrollState(0, (androidx.compose.runtime.Composer) (Object) composer, 0, 1);
    }
}
