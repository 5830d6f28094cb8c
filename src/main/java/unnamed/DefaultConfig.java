package unnamed;

/**
 * A default configuration object, whose INSTANCE TypeProvider kind 27 hands out (missing from the
 * first commit; written from that one line). No line reads a member, so it is only that object.
 */
public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
