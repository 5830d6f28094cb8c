package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Stands for merged Compose statics under R8's name: c is BoxKt.maybeCachedBoxMeasurePolicy (an inlined Box's policy). */
public final class u00 {
    private u00() {
    }

    public static uf3 c(Alignment alignment, boolean propagateMinConstraints) {
        return (uf3) (Object) BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
