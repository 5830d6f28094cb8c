package unnamed;

/**
 * The home step's rows (OnboardingScreens.showStartScreen's content in its step frame): the view
 * model's "homebtn" (the launcher as Home: homeSet, FeatureChecks), "crash" and "usage" (the setup
 * state's crash and usage reports) as the first commit's setup rows (MenuComposables.menuItem) with
 * their on/off mark (SelectionIndicator), and, when the frame is not wide (it lays its overlay, the
 * privacy panel, beside the rows only when wide), the privacy panel under them
 * (OnboardingScreens.showOnlinePrivacy, the "privacy" row). Missing from the first commit; written
 * from its caller. The crash and usage rows' titles and captions are the settings' own for the same
 * settings (SettingsBuildFunction); "Set as Home" is filled (the first commit gives no title for it).
 */
public final class ToggleSettingsRow implements ActionCallback {
    public final SetupState state;
    public final boolean homeSet;
    public final ClamshellTheme theme;
    public final boolean wide;

    public ToggleSettingsRow(SetupState state, boolean homeSet, ClamshellTheme theme, boolean wide) {
        this.state = state;
        this.homeSet = homeSet;
        this.theme = theme;
        this.wide = wide;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        MenuComposables.menuItem("homebtn", this.state, "Set as Home", null, null,
                new SelectionIndicator((byte) 2, this.homeSet), composer, 0, 16);
        MenuComposables.menuItem("crash", this.state, "Send crash reports",
                "What failed, app version, build, device, Android version and mode \u00b7 Sent when online", null,
                new SelectionIndicator((byte) 2, this.state.crashReports), composer, 0, 16);
        MenuComposables.menuItem("usage", this.state, "Share anonymous usage",
                "Layout, theme, mode, screens, library size in ranges, start time and smoothness \u00b7 At most daily on Wi-Fi", null,
                new SelectionIndicator((byte) 2, this.state.usageReports), composer, 0, 16);
        if (!this.wide) {
            OnboardingScreens.showOnlinePrivacy(this.state, SizeModifiers.fillMaxWidth(ModifierBase.INSTANCE, 1.0F), composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
