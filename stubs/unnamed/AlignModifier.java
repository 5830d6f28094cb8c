// Compile-time declaration of androidx.compose.foundation.layout.HorizontalAlignElement
// (ColumnScope.align's element, made with its constructor) under the name the save-state dialog
// makes it by; the build renames it (src/main/mapping/AlignModifier.txt) and drops this declaration.
package unnamed;

public class AlignModifier implements ChainableOp {
    public AlignModifier(HorizontalAlignment alignment) {
    }

    @Override
    public ChainableOp then(ChainableOp other) {
        return null;
    }
}
