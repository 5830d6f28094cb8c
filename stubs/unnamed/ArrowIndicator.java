// Compile-time declaration of androidx.compose.foundation.layout.LayoutWeightElement (what
// RowScope/ColumnScope.weight(weight, fill) makes) under the name the look step makes it by
// (OnboardingScreens.showLookPicker: new ArrowIndicator(1f, true)); src/main/mapping/ArrowIndicator.txt
// renames it and this class is dropped from the output.
package unnamed;

public final class ArrowIndicator implements ChainableOp {
    public ArrowIndicator(float weight, boolean fill) {
    }

    @Override
    public native ChainableOp then(ChainableOp other);
}
