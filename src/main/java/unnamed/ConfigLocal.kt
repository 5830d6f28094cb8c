package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The launcher's composition locals that the screens read by this name: theme, the colour
 * theme in use. Missing from the first commit (its provider is the launcher screen's); written
 * from its callers. Unprovided, it gives the default family's dark scheme (ThemeRegistry).
 */
object ConfigLocal {
    @JvmField
    val theme: ProvidableCompositionLocal<ClamshellTheme> =
        staticCompositionLocalOf { ThemeRegistry.buildScheme(ThemeRegistry.DEFAULT_FAMILY.id, true, false) }

    /** The same local under the name the art picker reads it by. */
    @JvmField
    val local = theme

    // the same local under the name the setup's progress dots (Icons) read it by.
    @JvmField
    val palette = theme

    // The palettes' colour override (PaletteLocals.localColor: where provided, it stands for a folder's
    // and a platform's colour) under the name the library's colour lookup (LibraryColorPalette.resolveColor)
    // reads it by.
    @JvmField
    val color = PaletteLocals.localColor

    // The reduce-motion local (ThemeLocals.LocalReduceMotion, off unless provided), which the setup's
    // message row (MenuComposables.dateRow) reads and hands to the motion specs'
    // reduceMotionEnabled. Defined here: ThemeLocals reads this object as it starts.
    @JvmField
    val reduceMotion: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
