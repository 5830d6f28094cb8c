// Compile-time declaration of androidx.compose.material3.ColorScheme as PanelLambda reads it (its
// primary colour, a packed Color), bound by src/main/mapping/Palette.txt; dropped from the output.
package unnamed;

public abstract class Palette {
    public abstract long primary();
}
