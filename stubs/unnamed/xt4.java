package unnamed;

import androidx.compose.runtime.Composer;

// Stands for a composable under R8's name xt4.k that LauncherScaffold calls without arguments, missing
// from the first commit with nothing telling what it shows: it shows nothing
// (LauncherScaffoldParts.MissingScreen).
public final class xt4 {
    private xt4() {
    }

    public static void k(int changed, mt composer) {
        LauncherScaffoldParts.MissingScreen((Composer) (Object) composer, 0);
    }
}
