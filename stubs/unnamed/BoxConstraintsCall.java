// Stands for foundation-layout's BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints,
// content) (androidx.compose.foundation.layout.BoxWithConstraintsKt) as R8 left the collection screen's
// call: without propagateMinConstraints, which is always its default (false; the default bits keep
// its place). Hands the call on.
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class BoxConstraintsCall {
    private BoxConstraintsCall() {
    }

    public static void boxWithConstraints(Object modifier, Object alignment, Object content, Object composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints((Modifier) modifier, (Alignment) alignment, false, (Function3) content,
                (Composer) composer, changed, defaults);
    }
}
