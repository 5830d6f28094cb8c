// Stands for the app's side panel composable (Panels.sidePanel, missing from the first commit) as
// the quick menu panel (SharedHelpers.quickMenuPanel) calls it; hands on to QuickMenuContent.sidePanel
// (QuickMenuContent.kt), passing the content lambda and the real composer.
package unnamed;

public final class Panels {
    private Panels() {
    }

    public static void sidePanel(float width, UiModifier modifier, kotlin.jvm.functions.Function0 onClose, boolean closable,
            boolean expanded, Object content, Composer composer, int changed) {
        QuickMenuContent.sidePanel(width, (androidx.compose.ui.Modifier) (Object) modifier, onClose, closable, expanded,
                content, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }
}
