package unnamed;

/**
 * The singleton that StartupInitializer reads to make it initialise (missing from the first commit,
 * which shows only its INSTANCE).
 */
public final class StartupState {
    public static final StartupState INSTANCE = new StartupState();

    private StartupState() {
    }
}
