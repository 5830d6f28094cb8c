// Compile-time declaration of androidx.compose.foundation.layout.BoxScope under the name LabelContent
// casts its content scope to: align(modifier, alignment) takes MiscHelpers.CENTER, Alignment.Center, a
// two-way alignment that RowScope's and ColumnScope's align (one-way ones) do not take. Bound by
// src/main/mapping/RowLayoutScope.txt and dropped from the output.
package unnamed;

import androidx.compose.ui.Alignment;

public interface RowLayoutScope {
    ChainableOp align(ChainableOp modifier, Alignment alignment);
}
