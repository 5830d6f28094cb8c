// Compile-time declaration of androidx.compose.foundation.layout.HorizontalAlignElement, the
// modifier of ColumnScope.align(Alignment.Horizontal) that R8 inlined, bound by
// src/main/mapping/AlignmentWrapper.txt; dropped from the output.
package unnamed;

public class AlignmentWrapper implements ChainableOp {
    public AlignmentWrapper(HorizontalAlignment alignment) {
    }

    @Override
    public ChainableOp then(ChainableOp other) {
        return null;
    }
}
