package unnamed;

/**
 * Runs one settings action chosen by kind and always returns e66.a. The byte is not range-checked:
 * every kind above 28, and any negative one, falls into the default credits action.
 */
public final class ActionHandler implements fp1 {
    public final byte kind;
    public final SettingsViewModel viewModel;

    public ActionHandler(SettingsViewModel settingsViewModel, byte b) {
        this.kind = b;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object b() {
        final SettingsViewModel settingsViewModel = this.viewModel;
        e66 unit = e66.a;
        switch (this.kind) {
            case 1:
                // Kinds 1, 6, 7, 8 and 21 only emit an event on zoomLevels and change nothing else
                // here.
                settingsViewModel.zoomLevels.emit(new PromptEvent(null));
                return unit;
            case 10:
                // The restore coroutine is launched only when focusByKey("restore") returns true;
                // otherwise this kind does nothing.
                if (settingsViewModel.focusByKey("restore")) {
                    Coroutines.launch(settingsViewModel.scope, null, null, new RestoreBackupCoroutine(settingsViewModel, null, (byte) 1), 3);
                }
                return unit;
            case 19:
                settingsViewModel.showNotice("Report a problem", "https://discord.gg/exampleinvite", "Post what happened with your shared report or crash log.");
                return unit;
            case 22:
                settingsViewModel.showNotice("Support Clamshell", "https://www.patreon.com/example_dev", "Clamshell is free. Donations are optional and keep it going.");
                return unit;
            case 23:
                settingsViewModel.showNotice("Clamshell on X", "https://x.com/example_dev", "Scan the code with your phone, or open it here.");
                return unit;
            case 27:
                // Kinds 27, 28 and the default build the same coroutine: a title, an optional
                // body, a license path and the kind byte 23.
                Coroutines.launch(settingsViewModel.scope, null, null, new LauncherJobs(settingsViewModel, "ES-DE", "Clamshell's system and emulator definitions are based on ES-DE's Android lists.", "licenses/es-de-MIT.txt", null, (byte) 23), 3);
                return unit;
            case 28:
                Coroutines.launch(settingsViewModel.scope, null, null, new LauncherJobs(settingsViewModel, "Controllercons by Sam Example", null, "licenses/controllercons-OFL.txt", null, (byte) 23), 3);
                return unit;
            default:
                // Kinds 27 and 28 and this one build the same coroutine: a title, an
                // optional body, a license path and the kind byte 23. The other kinds (navigation,
                // updates, the library's reset, zoomLevels' other events) wait in ActionHandler.2.java: their view-model
                // members and coroutines are not built.
                // The credits are joined one per line after a fixed header line.
                Coroutines.launch(settingsViewModel.scope, null, null, new LauncherJobs(settingsViewModel, "Libraries", "Clamshell uses these under the Apache License 2.0:\n" + CollectionUtils.joinToString(OpenSourceCredits.credits, "\n", null, null, new EasingCurve((byte) 12), 30), "licenses/apache-2.0.txt", null, (byte) 23), 3);
                return unit;
        }
    }
}
