package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

/**
 * Stands for merged statics under R8's name: d is activity-compose's BackHandler(enabled, onBack); C is
 * kotlinx.coroutines.flow.FlowKt.distinctUntilChanged (the screen remembers a flow over a state once
 * and collects it); k is the app's settings snapshot (LauncherScaffoldParts.settingsSnapshot); e is a
 * composable the launcher screen calls without arguments, missing from the first commit with nothing
 * telling what it shows: it shows nothing (LauncherScaffoldParts.MissingScreen).
 */
@SuppressWarnings("unchecked")
public final class u36 {
    private u36() {
    }

    public static void d(boolean enabled, fp1 onBack, mt composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, (kotlin.jvm.functions.Function0) onBack, (Composer) (Object) composer, changed, defaults);
    }

    public static mi1 C(Object flow) {
        return (mi1) (Object) kotlinx.coroutines.flow.FlowKt.distinctUntilChanged((kotlinx.coroutines.flow.Flow) flow);
    }

    public static LauncherSettings k(mt composer) {
        return (LauncherSettings) (Object) LauncherScaffoldParts.settingsSnapshot((Composer) (Object) composer, 0);
    }

    public static void e(int changed, mt composer) {
        LauncherScaffoldParts.MissingScreen((Composer) (Object) composer, 0);
    }
}
