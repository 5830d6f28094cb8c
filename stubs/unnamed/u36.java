package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

/** Stands for merged Compose statics under R8's name: d is activity-compose's BackHandler(enabled, onBack). */
@SuppressWarnings("unchecked")
public final class u36 {
    private u36() {
    }

    public static void d(boolean enabled, fp1 onBack, mt composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0) onBack, (Composer) (Object) composer, changed, defaults);
    }
}
