// Stands for androidx.compose.foundation.layout.IntrinsicKt.height(modifier, IntrinsicSize.Min)
// under the name the extras step's tile rows call it by (R8 kept the one-argument shape: the size
// is the row idiom's Min, so that fillMaxHeight tiles of a row take the tallest tile's height).
package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;

public final class IntrinsicModifiers {
    private IntrinsicModifiers() {
    }

    public static UiModifier intrinsicHeight(Object modifier) {
        return (UiModifier) (Object) IntrinsicKt.height((Modifier) modifier, IntrinsicSize.Min);
    }
}
