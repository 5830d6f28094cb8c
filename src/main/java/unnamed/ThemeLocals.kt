package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The theme's composition locals as the screens read them. Missing from the first commit (its
 * provider is the launcher screen's); written from its callers. The screens read the colour
 * theme under four names (LocalColors as ColorPalette, colors as ClamshellTheme, LOCAL_COLORS as
 * ThemeColors, palette as Palette): all are the one theme local, ConfigLocal.theme, whose value
 * (ClamshellTheme) is a ColorPalette. darkMode follows the default (dark) scheme; reduced motion
 * is off unless provided.
 */
object ThemeLocals {
    @JvmField
    val LocalColors: ProvidableCompositionLocal<ClamshellTheme> = ConfigLocal.theme

    @JvmField
    val colors: ProvidableCompositionLocal<ClamshellTheme> = ConfigLocal.theme

    @JvmField
    val LOCAL_COLORS: ProvidableCompositionLocal<ClamshellTheme> = ConfigLocal.theme

    @JvmField
    val palette: ProvidableCompositionLocal<ClamshellTheme> = ConfigLocal.theme

    @JvmField
    val darkMode: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }

    @JvmField
    val LocalReduceMotion: ProvidableCompositionLocal<Boolean> = ConfigLocal.animationsEnabled
}
