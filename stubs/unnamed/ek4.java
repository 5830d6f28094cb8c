package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Stands for merged statics under R8's name: I is rememberComposableLambda(key, block) as the
 * Compose compiler emits it for a composable lambda made inside a composable (tracked true,
 * changed 54: the key and tracked static), which R8 folded into the call.
 */
public final class ek4 {
    private ek4() {
    }

    public static Object I(int key, Object block, mt composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, (Composer) (Object) composer, 54);
    }
}
