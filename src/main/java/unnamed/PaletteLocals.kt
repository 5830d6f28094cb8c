package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The palettes' composition locals, missing from the first commit and written from their callers:
 * localColor, a colour that replaces every platform's colour where it is provided (PlatformPalette);
 * unprovided it is null, and each platform keeps its own.
 */
object PaletteLocals {
    @JvmField
    val localColor: ProvidableCompositionLocal<ColorValue?> = staticCompositionLocalOf { null }
}
