// Stands for androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier,
// insets) under the name the library's navigation rail calls it by; hands on to the real Compose.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static ChainableOp insetsPadding(Object modifier, WindowInsets insets) {
        return (ChainableOp) (Object) WindowInsetsPaddingKt.windowInsetsPadding((Modifier) modifier, insets);
    }
}
