// Compose and Kotlin members that R8 merged under the name LayoutUtils, as the code calls them
// here: Box(modifier, contentAlignment, content) with R8's shape (its propagateMinConstraints
// parameter, always left to its default false, taken out), handed on to the real BoxKt.Box; and
// the stdlib's throwIndexOverflow (bound by src/main/mapping/LayoutUtils.txt).
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** changed and defaults keep Box's own slots: bit 4 of defaults is propagateMinConstraints. */
    public static void box(Object modifier, Object contentAlignment, Object content, Object composer, int changed, int defaults) {
        BoxKt.Box((Modifier) modifier, (Alignment) contentAlignment, false, (Function3) content, (Composer) composer, changed, defaults);
    }

    public static native void throwIndexOverflow();
}
