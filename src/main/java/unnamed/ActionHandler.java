/*
 * Runs one settings action against a SettingsViewModel each time b() is called, chosen by the
 * one-byte kind. Depending on kind, an action resets the view, emits an event object on
 * zoomLevels, pushes a navigation step, shows a notice made of three strings, or launches a
 * coroutine on the view model's scope. Several kinds share one coroutine class and differ only in
 * the byte they pass to it. Every branch returns the same unit value e66.a, so callers get only
 * the side effect.
 */
package unnamed;

public final class ActionHandler implements fp1 {
    /**
     * Chooses the branch in b(): kinds 0 to 4 and 6 to 28 each have a case, and any other value
     * falls to the default branch, which launches the libraries credits job.
     */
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
        // Kinds 0 and 18 both call resetToStart, so they behave the same.
        switch (this.kind) {
            case 0:
                settingsViewModel.resetToStart();
                return unit;
            case 1:
                settingsViewModel.zoomLevels.emit(new PromptEvent(null));
                return unit;
            case 2:
                // Kinds 2, 3, 4 and 13 all launch UpdateActionCoroutine, passing sub-kinds 5, 1, 0
                // and 4 in that order; every launch in this switch passes two nulls and the same
                // trailing 3.
                Coroutines.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 5), 3);
                return unit;
            case 3:
                Coroutines.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 1), 3);
                return unit;
            case 4:
                Coroutines.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 0), 3);
                return unit;
            case 6:
                settingsViewModel.zoomLevels.emit(SyncEvent.INSTANCE);
                return unit;
            case 7:
                settingsViewModel.zoomLevels.emit(ResetEvent.INSTANCE);
                return unit;
            case 8:
                settingsViewModel.zoomLevels.emit(CloseEvent.INSTANCE);
                return unit;
            case 9:
                Coroutines.launch(settingsViewModel.scope, null, null, new SuspendBlock((byte) 29, null, settingsViewModel), 3);
                return unit;
            case 10:
                // Kind 10 starts the restore coroutine with sub-kind 1 only when
                // focusByKey("restore") returns true, and otherwise does nothing; kind 17 launches
                // the same class with sub-kind 0 and no such check.
                if (settingsViewModel.focusByKey("restore")) {
                    Coroutines.launch(settingsViewModel.scope, null, null, new RestoreBackupCoroutine(settingsViewModel, null, (byte) 1), 3);
                }
                return unit;
            case 11:
                settingsViewModel.pushNavStep(LibraryNav.INSTANCE, 0);
                return unit;
            case 12:
                Coroutines.launch(settingsViewModel.scope, null, null, new BackgroundTask3((byte) 14, null, settingsViewModel), 3);
                return unit;
            case 13:
                Coroutines.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 4), 3);
                return unit;
            case 14:
                settingsViewModel.pushNavStep(AppearanceNav.INSTANCE, 0);
                return unit;
            case 15:
                settingsViewModel.pushNavStep(KidsNav.INSTANCE, 0);
                return unit;
            case 16:
                settingsViewModel.pushNavStep(BackupNav.INSTANCE, 0);
                return unit;
            case 17:
                Coroutines.launch(settingsViewModel.scope, null, null, new RestoreBackupCoroutine(settingsViewModel, null, (byte) 0), 3);
                return unit;
            case 18:
                settingsViewModel.resetToStart();
                return unit;
            case 19:
                // Kinds 19, 22 and 23 each pass showNotice a heading, a link and a line of text,
                // in that order.
                settingsViewModel.showNotice("Report a problem", "https://discord.gg/exampleinvite", "Post what happened with your shared report or crash log.");
                return unit;
            case 20:
                // In kind 20, resetDialog runs before the collector is launched.
                settingsViewModel.resetDialog();
                settingsViewModel.launchCollector(new CollectorBlock(2, null, (byte) 1));
                return unit;
            case 21:
                settingsViewModel.zoomLevels.emit(ConfirmEvent.INSTANCE);
                return unit;
            case 22:
                settingsViewModel.showNotice("Support Clamshell", "https://www.patreon.com/example_dev", "Clamshell is free. Donations are optional and keep it going.");
                return unit;
            case 23:
                settingsViewModel.showNotice("Clamshell on X", "https://x.com/example_dev", "Scan the code with your phone, or open it here.");
                return unit;
            case 24:
                settingsViewModel.pushNavStep(ThemeNav.INSTANCE, 0);
                return unit;
            case 25:
                settingsViewModel.pushNavStep(SoundNav.INSTANCE, 0);
                return unit;
            case 26:
                settingsViewModel.pushNavStep(AboutNav.INSTANCE, 0);
                return unit;
            case 27:
                // Kinds 27 and 28 and the default branch all launch LauncherJobs with a title, a
                // body text (null for kind 28), a license asset path and sub-kind 23.
                Coroutines.launch(settingsViewModel.scope, null, null, new LauncherJobs(settingsViewModel, "ES-DE", "Clamshell's system and emulator definitions are based on ES-DE's Android lists.", "licenses/es-de-MIT.txt", null, (byte) 23), 3);
                return unit;
            case 28:
                Coroutines.launch(settingsViewModel.scope, null, null, new LauncherJobs(settingsViewModel, "Controllercons by Sam Example", null, "licenses/controllercons-OFL.txt", null, (byte) 23), 3);
                return unit;
            default:
                // Kind 5 waits in ActionHandler.2.java.
                // The credits are joined one per line after a fixed header line.
                Coroutines.launch(settingsViewModel.scope, null, null, new LauncherJobs(settingsViewModel, "Libraries", "Clamshell uses these under the Apache License 2.0:\n" + CollectionUtils.joinToString(OpenSourceCredits.credits, "\n", null, null, new EasingCurve((byte) 12), 30), "licenses/apache-2.0.txt", null, (byte) 23), 3);
                return unit;
        }
    }
}
