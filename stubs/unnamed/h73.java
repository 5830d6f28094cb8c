// Compile-time declaration of androidx.lifecycle.Lifecycle.State under R8's name h73 (the states the
// code names: the companion's repeatOnLifecycle, the stale-file cleaning's RESUMED). The build binds
// it (src/main/mapping/h73.txt) and drops this declaration.
package unnamed;

public enum h73 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
