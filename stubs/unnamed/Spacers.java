// Stands for foundation's Spacer(modifier) and the art picker's request of the focus once its
// content shows (LaunchedEffect { focusRequester.requestFocus() }, ArtPickerParts.FocusOnEnter),
// under the name the art picker calls them by.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, Object modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer((androidx.compose.ui.Modifier) modifier, (Composer) composer, 0);
    }

    public static void focusEffect(HomeMode focus, Object composer, int changed) {
        ArtPickerParts.FocusOnEnter((androidx.compose.ui.focus.FocusRequester) (Object) focus, (Composer) composer, 0);
    }
}
