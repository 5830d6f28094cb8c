package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;

/**
 * The launcher's button as the art picker calls it (label, click, modifier, style, then icon, state
 * and focus arguments of which it passes only the focus requester). Missing from the first commit;
 * hands on to SaveStateParts.launcherButton.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void button(String label, Action onClick, Object modifier, ButtonStyle style, Object icon, Object trailing,
            boolean disabled, boolean busy, Object badge, boolean compact, boolean wide, HomeMode focus, Object composer,
            int changed, int changed1, int defaults) {
        SaveStateParts.launcherButton(label, (Function0) (Object) onClick,
                modifier != null ? (androidx.compose.ui.Modifier) modifier : androidx.compose.ui.Modifier.Companion, style,
                (FocusRequester) (Object) focus, null, (Composer) composer, 0);
    }
}
