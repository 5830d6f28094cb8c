package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Stands for merged Compose statics under R8's name: a is RowKt.rowMeasurePolicy (an inlined Row's policy). */
public final class jt4 {
    private jt4() {
    }

    public static kt4 a(om arrangement, sv verticalAlignment, mt composer, int changed) {
        return (kt4) (Object) RowKt.rowMeasurePolicy((Arrangement.Horizontal) (Object) arrangement,
                (Alignment.Vertical) (Object) verticalAlignment, (Composer) (Object) composer, changed);
    }
}
