package unnamed;

/**
 * The route object serialized as com.zenvevio.launcher.ui.HomeRoute (missing from the first
 * commit; written from its one use, the object serializer that LocalDefaultProvider kind 8 makes
 * over its INSTANCE): no line reads a member, so it is only that object.
 */
public final class HomeRoute {
    public static final HomeRoute INSTANCE = new HomeRoute();

    private HomeRoute() {
    }
}
