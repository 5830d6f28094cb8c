// Adapter for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda in the
// shape R8 left (key, block, composer), as ScreenRenderer hands a row's trailing content to the
// setup's menu rows (MenuComposables.menuItem takes it as an ActionCallback).
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenParts {
    private ScreenParts() {
    }

    /** rememberComposableLambda(key, tracked = true, block, composer, 0), as a three-parameter content lambda. */
    public static ActionCallback wrap(int key, Object block, mt1 composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, (androidx.compose.runtime.Composer) (Object) composer, 0);
        return new ActionCallback() {
            @Override
            public Object invoke(Object first, Object second, Object third) {
                return ((kotlin.jvm.functions.Function3) lambda).invoke(first, second, third);
            }
        };
    }
}
