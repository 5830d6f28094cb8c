package unnamed;

import androidx.compose.runtime.Composer;

// Stands for a composable under R8's name hx2.d that LauncherScaffold calls without arguments, missing
// from the first commit with nothing telling what it shows: it shows nothing
// (LauncherScaffoldParts.MissingScreen).
public final class hx2 {
    private hx2() {
    }

    public static void d(int changed, mt composer) {
        LauncherScaffoldParts.MissingScreen((Composer) (Object) composer, 0);
    }
}
