package unnamed;

public interface Constants2 {
    /**
     * A single shared default for implementers and callers.
     */
    Defaults DEFAULT = Defaults.INSTANCE;
}
