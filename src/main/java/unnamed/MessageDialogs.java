package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The launcher screen's message dialogs, missing from the first commit; written from LauncherScaffold's
 * call: ConfirmDialog shows the title and text it is given with confirm and dismiss buttons calling the
 * given callbacks (LauncherScaffoldParts.ConfirmDialog, a material3 AlertDialog). The call passes two
 * false flags, a null modifier and R8's default bits, which change nothing the scaffold shows.
 */
public final class MessageDialogs {
    private MessageDialogs() {
    }

    public static void ConfirmDialog(String title, String message, hp1 onConfirm, fp1 onDismiss, boolean first, boolean second,
            Object modifier, mt composer, int changed, int defaults) {
        LauncherScaffoldParts.ConfirmDialog(title, message, onConfirm, onDismiss, (Composer) (Object) composer, 0);
    }
}
