package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Stands for merged Compose statics under R8's name: k is Modifier.clip(shape), y is Modifier.focusable(enabled, interactionSource), T is Modifier.onKeyEvent(onKeyEvent) (the screen box's key handler: a key event to whether it was handled). */
public final class ps0 {
    private ps0() {
    }

    public static ol3 k(ol3 modifier, Object shape) {
        return (ol3) (Object) ClipKt.clip((Modifier) (Object) modifier, (Shape) shape);
    }

    public static ol3 y(ol3 modifier, boolean enabled, Object interactionSource) {
        return (ol3) (Object) FocusableKt.focusable((Modifier) (Object) modifier, enabled, (MutableInteractionSource) interactionSource);
    }

    @SuppressWarnings("unchecked")
    public static ol3 T(ol3 modifier, hp1 onKeyEvent) {
        return (ol3) (Object) androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent((Modifier) (Object) modifier, (kotlin.jvm.functions.Function1) onKeyEvent);
    }
}
