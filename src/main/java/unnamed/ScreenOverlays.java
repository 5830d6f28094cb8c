package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The launcher screen's overlays, missing from the first commit; written from LauncherScaffold's
 * calls. DisplayPicker lists the attached displays (LauncherScaffoldParts.DisplayPicker).
 * PositionHint (which part of a split screen this display shows) stands for a composable whose
 * content the first commit lacks: it shows nothing (LauncherScaffoldParts.MissingScreen).
 */
public final class ScreenOverlays {
    private ScreenOverlays() {
    }

    public static void PositionHint(Boolean isStage, Object modifier, mt composer, int changed) {
        LauncherScaffoldParts.MissingScreen((Composer) (Object) composer, 0);
    }

    public static void DisplayPicker(java.util.List screens, boolean visible, hp1 onPick, fp1 onDismiss, Object modifier, Object title, mt composer, int changed) {
        LauncherScaffoldParts.DisplayPicker(screens, onPick, onDismiss, (Composer) (Object) composer, 0);
    }

    /** A composable missing from the first commit with nothing telling what it shows (rh6.K): nothing. */
    public static void Missing(mt composer) {
        LauncherScaffoldParts.MissingScreen((Composer) (Object) composer, 0);
    }
}
