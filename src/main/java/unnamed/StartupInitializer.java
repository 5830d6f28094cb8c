package unnamed;

/**
 * Reading begin$ triggers StartupState's initialisation through its INSTANCE and always yields
 * true.
 */
public interface StartupInitializer {
    boolean begin$ = begin$();

    static boolean begin$() {
        StartupState state = StartupState.INSTANCE;
        return true;
    }
}
