/*
 * Runs one settings-screen action on the SettingsViewModel host, chosen by the kind byte given at
 * construction; invoke and the fp1 form b run the same switch. Each branch calls into the view
 * model, its container or a launched coroutine, then returns Unit. A kind without its own case, 0
 * and 12 among them, takes the default branch and clears the dialog.
 */
package unnamed;

import com.zenvevio.launcher.ui.home.mobile.SleepAccessibilityService;
import kotlin.Unit;

// Kinds 0 and 12 wait in SettingsItemAction.2.java (the settings route and the music rescan's
// dialog are not in the first commit).
public final class SettingsItemAction implements Function0, fp1 {
    public final byte kind;
    public final SettingsViewModel host;

    public SettingsItemAction(SettingsViewModel settingsViewModel, byte b) {
        this.kind = b;
        this.host = settingsViewModel;
    }

    /** The rows' handler form (fp1): the same action. */
    @Override
    public final Object b() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        SettingsViewModel settingsViewModel = this.host;
        switch (b) {
            case 1:
                // Kind 1 shows the console-names notice through the container's library state, not
                // through the view model's own showNotice.
                settingsViewModel.container.getLibraryState().showNotice("Console names and logos", "Lidtop isn't affiliated with any console maker. Names and logos belong to their owners. Lidtop doesn't include games.");
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 6 launch the same coroutine class on the view model's scope and
                // differ only in its kind byte: 2 here and 3 for kind 6.
                CoroutineLauncher.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 2), 3);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 shows the privacy notice with a title, a link and its body text.
                settingsViewModel.showNotice("Privacy", "https://lidtop.example/privacy", "No ads and no account. Lidtop goes online for emulator definitions and console logos from lidtop.example, a daily update check, the art sources you turn on (with your own keys) and your RomM server. Paste from phone only works on your Wi-Fi while its code is showing. Crash reports and anonymous usage are only sent if you turn them on, and never include game titles, file names, folders, accounts or your IP address. Otherwise crash logs stay on this device and in your data folder.");
                return Unit.INSTANCE;
            case 4:
                // Kind 4 clears sign-in and then resets the dialog. Kind 5 does the opposite
                // order: it starts its collector first and clears sign-in afterwards.
                settingsViewModel.container.clearSignIn();
                settingsViewModel.resetDialog();
                return Unit.INSTANCE;
            case 5:
                settingsViewModel.launchCollector(new CollectorBlock(2, null, (byte) 2));
                settingsViewModel.container.clearSignIn();
                return Unit.INSTANCE;
            case 6:
                CoroutineLauncher.launch(settingsViewModel.scope, null, null, new UpdateActionCoroutine(settingsViewModel, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 7:
                settingsViewModel.beginConfirmButtonCheck();
                return Unit.INSTANCE;
            case 8:
                settingsViewModel.pushNavStep(NavStep.DEFAULT, 0);
                return Unit.INSTANCE;
            case 9:
                settingsViewModel.pushNavStep(NavTarget.DEFAULT, 0);
                return Unit.INSTANCE;
            case 10:
                settingsViewModel.startComboCapture();
                return Unit.INSTANCE;
            case 11: {
                SleepAccessibilityService sleepAccessibilityService = SleepAccessibilityService.instance;
                // Kind 11 opens the accessibility settings through the view model's application.
                SettingsLauncher.openAccessibilitySettings(settingsViewModel.application);
                return Unit.INSTANCE;
            }
            // Kinds 13, 14 and 15 behave like the default branch; only kind 16 refreshes the
            // dialog instead of clearing it.
            case 13:
                settingsViewModel.clearDialog();
                return Unit.INSTANCE;
            case 14:
                settingsViewModel.clearDialog();
                return Unit.INSTANCE;
            case 15:
                settingsViewModel.clearDialog();
                return Unit.INSTANCE;
            case 16:
                settingsViewModel.refreshDialog();
                return Unit.INSTANCE;
            default:
                settingsViewModel.clearDialog();
                return Unit.INSTANCE;
        }
    }
}
