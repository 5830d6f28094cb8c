// Compile-time declaration of androidx.compose.foundation.layout.RowKt (a Row's measure policy)
// under the name the keyboard calls it by; the build renames it (src/main/mapping/RowHelper.txt)
// and drops this declaration.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class RowHelper {
    private RowHelper() {
    }

    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
