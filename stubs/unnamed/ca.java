package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Stands for merged Compose statics under R8's name: g0 is ComposedModifierKt.materializeModifier. */
public final class ca {
    private ca() {
    }

    public static ol3 g0(mt composer, ol3 modifier) {
        return (ol3) (Object) ComposedModifierKt.materializeModifier((Composer) (Object) composer, (Modifier) (Object) modifier);
    }
}
