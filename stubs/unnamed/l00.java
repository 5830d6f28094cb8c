package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/** Stands for merged Compose statics under R8's name: H is Modifier.focusRequester(requester). */
public final class l00 {
    private l00() {
    }

    public static ol3 H(ol3 modifier, ql1 requester) {
        return (ol3) (Object) FocusRequesterModifierKt.focusRequester((Modifier) (Object) modifier, (FocusRequester) (Object) requester);
    }
}
