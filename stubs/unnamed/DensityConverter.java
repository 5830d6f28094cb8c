// Compile-time declaration of androidx.compose.ui.unit.Density (compose-ui-unit) under the name the
// collection grid reads LocalDensity as (src/main/mapping/DensityConverter.txt); dropped from the output.
package unnamed;

public interface DensityConverter {
    /** Dp.toPx(). */
    float toPx(float dp);

    /** getDensity(). */
    float d();
}
