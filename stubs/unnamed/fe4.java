package unnamed;

import androidx.compose.runtime.Composer;

// Stands for a composable under R8's name fe4 (an object's instance a, its member a) that
// LauncherScaffold calls without arguments, missing from the first commit with nothing telling what
// it shows: it shows nothing (LauncherScaffoldParts.MissingScreen).
public final class fe4 {
    public static final fe4 a = new fe4();

    private fe4() {
    }

    public void a(int changed, mt composer) {
        LauncherScaffoldParts.MissingScreen((Composer) (Object) composer, 0);
    }
}
