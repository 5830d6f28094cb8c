package unnamed;

/** The launch dialog's composable, missing from the first commit. */
public final class LaunchDialogs {
    private LaunchDialogs() {
    }

    /**
     * A launch target's dialog for an emulator and an app, which SwitchedComposeLambda's kind 9
     * recomposes (its restart block). Declared nowhere in the first commit; its body is in no line,
     * so it draws nothing.
     */
    public static void launchDialog(LaunchTarget target, EmulatorProfile profile, AppInfo app, Composer composer, int changed) {
    }
}
