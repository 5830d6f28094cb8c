package unnamed;

/**
 * The home step's privacy page (OnboardingScreens.showStartScreen composes it while the setup state's
 * privacy is set: the view model then offers "privacy_open" and "privacy_done"). Missing from the
 * first commit, which gives nothing of it but its call: it hands on to what shows that page today, the
 * step's option ids (OnboardingStepViews.OnboardingPrivacyPage).
 */
public final class Spacer {
    private Spacer() {
    }

    public static void render(SetupState state, Composer composer, int changed) {
        OnboardingStepViews.OnboardingPrivacyPage(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
