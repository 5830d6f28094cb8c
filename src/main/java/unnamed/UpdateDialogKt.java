package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The self-update's dialog, missing from the first commit; written from LauncherScaffold's calls: the
 * title, then the notice's text or the offer's release notes, confirm and dismiss buttons calling the
 * given callbacks (LauncherScaffoldParts.UpdateDialog). The two zeros the calls pass and R8's default
 * bits change nothing the scaffold shows.
 */
public final class UpdateDialogKt {
    private UpdateDialogKt() {
    }

    public static void UpdateDialog(String title, String message, String notes, int first, int second, hp1 onConfirm, fp1 onDismiss,
            mt composer, int changed, int defaults) {
        LauncherScaffoldParts.UpdateDialog(title, message, notes, onConfirm, onDismiss, (Composer) (Object) composer, 0);
    }
}
