// Compile-time declaration of androidx.compose.ui.layout.MeasurePolicy under the name the onboarding
// steps give a box's measure policy; src/main/mapping/BoxMeasurePolicy.txt renames it. Dropped from the output.
package unnamed;

public interface BoxMeasurePolicy {
}
