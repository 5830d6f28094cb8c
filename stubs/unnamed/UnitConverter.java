// Compile-time declaration of androidx.compose.ui.unit.Density under the name the grid code reads
// LocalDensity by: convert is Density.toPx of a dp value (src/main/mapping/UnitConverter.txt).
// Dropped from the output.
package unnamed;

public interface UnitConverter {
    float convert(float dp);

    /** Density.toPx of a dp value, under the name VibrationPatternPlayer calls it by. */
    float dpToPx(float dp);

    /** Density.roundToPx of a dp value. */
    int roundToPx(float dp);
}
