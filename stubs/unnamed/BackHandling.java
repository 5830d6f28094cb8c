// Stands for androidx.activity.compose.BackHandler(enabled, onBack) as the art picker calls it.
package unnamed;

public final class BackHandling {
    private BackHandling() {
    }

    public static void handle(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0) onBack,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }
}
