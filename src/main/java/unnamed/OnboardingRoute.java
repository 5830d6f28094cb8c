package unnamed;

/**
 * The route object serialized as com.zenvevio.launcher.ui.OnboardingRoute (missing from the first
 * commit; written from its one use, the object serializer that TypeProvider kind 2 makes over its
 * INSTANCE): no line reads a member, so it is only that object.
 */
public final class OnboardingRoute {
    public static final OnboardingRoute INSTANCE = new OnboardingRoute();

    private OnboardingRoute() {
    }
}
