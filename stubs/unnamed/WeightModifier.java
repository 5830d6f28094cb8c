// Compile-time declaration of androidx.compose.foundation.layout.LayoutWeightElement
// (RowScope/ColumnScope.weight's element, made with its constructor) under the name the code calls
// it by; the build renames it (src/main/mapping/WeightModifier.txt) and drops this declaration.
package unnamed;

public class WeightModifier implements ChainableOp {
    public WeightModifier(float weight, boolean fill) {
    }

    @Override
    public ChainableOp then(ChainableOp other) {
        return null;
    }
}
