// The type the code gives the composer's empty-slot marker (androidx.compose.runtime.Composer.Empty,
// a plain object); reads of it are bound to the real getter (MiscHelpers.Empty,
// src/main/mapping/MiscHelpers.txt). An interface, as UiDefaults' EmptyMarker is, so that the
// verifier takes the plain object where the code's locals are typed by it. R8 also left Brush's
// gradient builders and Color.hsl under this name (adapters below, to DetailBrushes.kt and
// ColorUtils).
package unnamed;

public interface ComposerKey extends EmptyMarker {
    /**
     * Brush.verticalGradient(stops, startY, endY) in the shape R8 left (its default mask last, the
     * tile mode dropped): GameDetailContent's scrims. Stops are (fraction, boxed colour) pairs.
     */
    static androidx.compose.ui.graphics.Brush verticalGradient(DirectionRect[] stops, float startY, float endY, int defaults) {
        return DetailBrushes.verticalGradient(stops, startY, endY, defaults);
    }

    /** Color.hsl(hue, saturation, lightness) packed (ThemeRegistry's Material You scheme). */
    static long hsl(float hue, float saturation, float lightness) {
        return ColorUtils.hsl(hue, saturation, lightness);
    }

    /** Brush.horizontalGradient(stops) over the whole width. */
    static androidx.compose.ui.graphics.Brush horizontalGradient(DirectionRect[] stops) {
        return DetailBrushes.horizontalGradient(stops);
    }
}
