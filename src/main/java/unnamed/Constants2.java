package unnamed;

// Defaults here is the object whose INSTANCE is the shared default (src/main/java/unnamed/alias/Defaults.java).
import unnamed.alias.Defaults;

public interface Constants2 {
    /**
     * A single shared default for implementers and callers.
     */
    Defaults DEFAULT = Defaults.INSTANCE;
}
