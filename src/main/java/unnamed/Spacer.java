package unnamed;

/**
 * The home step's privacy page (OnboardingScreens.showStartScreen composes it while the setup state's
 * privacy is set: the view model then offers "privacy_open" and "privacy_done"). Missing from the
 * first commit, which gives nothing of it but its call: it hands on to what shows that page today, the
 * step's option ids (OnboardingStepViews.OnboardingPrivacyPage). Also the data folder's finds rows (below).
 */
public final class Spacer {
    private Spacer() {
    }

    public static void render(SetupState state, Composer composer, int changed) {
        OnboardingStepViews.OnboardingPrivacyPage(state, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    // The data folder's finds card and checklist (SetupScreens kind 2) call these; missing from the
    // first commit: they hand on to their written bodies (SetupFindsViews.kt).
    /** A row of the finds card: what was found and how much. */
    public static void row(String label, String value, Composer composer, int changed) {
        SetupFindsViews.SetupFindRow(label, value, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    /** The checklist of the folders in the data folder (ChecklistRow). */
    public static void checklist(java.util.List rows, Composer composer, int changed) {
        SetupFindsViews.SetupChecklist(rows, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
