// Compile-time declaration of androidx.compose.foundation.layout.LayoutWeightElement, the modifier
// RowScope.weight(weight, fill) makes (src/main/mapping/WeightSpec.txt); dropped from the output.
package unnamed;

public class WeightSpec implements ChainableOp {
    public WeightSpec(float weight, boolean fill) {
    }

    @Override
    public ChainableOp then(ChainableOp other) {
        return null;
    }
}
