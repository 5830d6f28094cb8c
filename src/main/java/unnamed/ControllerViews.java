package unnamed;

/**
 * The controls panel's names (ComposeSwitchLambda kind 10) of the onboarding steps' button check:
 * icon is OnboardingScreens.drawControllerDiagram, statusText its describeButtonPress and footer its
 * showDeviceModel, with the same arguments. Missing from the first commit under these names; they hand on.
 */
public final class ControllerViews {
    private ControllerViews() {
    }

    public static void icon(ControllerInfo pad, PortState pressed, float size, boolean backdrop, UiComposer composer, int changed, int defaults) {
        OnboardingScreens.drawControllerDiagram((ConsoleType) (Object) pad, (Direction) (Object) pressed, size, backdrop, composer, changed, defaults);
    }

    public static String statusText(PortState pressed, ControllerInfo pad, PortState confirm, PortState back) {
        return OnboardingScreens.describeButtonPress((Direction) (Object) pressed, (ConsoleType) (Object) pad, (Direction) (Object) confirm, (Direction) (Object) back);
    }

    public static void footer(int changed, UiComposer composer, boolean muted) {
        OnboardingScreens.showDeviceModel(changed, composer, muted);
    }
}
