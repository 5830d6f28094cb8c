package unnamed;

import androidx.compose.runtime.Composer;

// Stands for the app's composable under R8's name c41.j0: it remembers the launch result launcher
// (yr1) over the home view model's launch requests and the launch result callback.
public final class c41 {
    private c41() {
    }

    @SuppressWarnings("unchecked")
    public static yr1 j0(Object requests, hp1 onResult, mt composer, int changed, int defaults) {
        Composer real = (Composer) (Object) composer;
        Object remembered = real.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new yr1((kotlinx.coroutines.flow.MutableSharedFlow<LaunchRequest>) requests, onResult);
            real.updateRememberedValue(remembered);
        }
        return (yr1) remembered;
    }
}
