package unnamed;

/**
 * A route object MenuActionRunner's code 5 pushes onto the home's router (missing from the first
 * commit; written from that one line). No line reads a member or shows its screen, so it is only
 * that object.
 */
public final class DefaultRoute {
    public static final DefaultRoute INSTANCE = new DefaultRoute();

    private DefaultRoute() {
    }
}
