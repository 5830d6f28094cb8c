// Stands for compose-foundation's Canvas(modifier, onDraw) (CanvasKt.Canvas), called with the
// composer the app's code passes (ListUtils.drawWith).
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CanvasCall {
    private CanvasCall() {
    }

    public static void canvas(Object modifier, Object onDraw, Object composer, int changed) {
        CanvasKt.Canvas((Modifier) modifier, (Function1) onDraw, (Composer) composer, changed);
    }
}
