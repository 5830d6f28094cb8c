package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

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
    val LocalReduceMotion: ProvidableCompositionLocal<Boolean> = ConfigLocal.reduceMotion
}

/**
 * The theme for the screens below: [theme] as the theme local, its text colour as the content
 * colour (a text given no colour), and its colours in material3's roles for the material parts the
 * written screens use (buttons, tabs, fields, dialogs): the accent as primary, with the colour that
 * contrasts with it on top; the background, the surfaces and the text colours as they are; material3's
 * error colour as the palette's warning; [reduceMotion] (the reduced_motion setting) as the
 * reduce-motion local. The first commit's provider of the theme is missing.
 */
@Composable
fun ProvideTheme(theme: ClamshellTheme, reduceMotion: Boolean, content: @Composable () -> Unit) {
    val scheme = remember(theme) {
        fun c(packed: Long) = Color(packed.toULong())
        val onAccent = c(onAccent(theme.accent))
        (if (theme.dark) darkColorScheme() else lightColorScheme()).copy(
            primary = c(theme.accent), onPrimary = onAccent, secondary = c(theme.accent), onSecondary = onAccent,
            background = c(theme.background), onBackground = c(theme.onBackground), surface = c(theme.surface),
            onSurface = c(theme.onBackground), surfaceVariant = c(theme.surfaceRaised), onSurfaceVariant = c(theme.onSurfaceMuted),
            surfaceContainerLowest = c(theme.background), surfaceContainerLow = c(theme.surface), surfaceContainer = c(theme.surfaceRaised),
            surfaceContainerHigh = c(theme.surfaceHigh), surfaceContainerHighest = c(theme.surfaceHigh),
            outline = c(theme.onSurfaceMuted), outlineVariant = c(theme.rim), error = c(theme.errorColor()), onError = c(onAccent(theme.errorColor())),
        )
    }
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(
            ConfigLocal.theme provides theme, ConfigLocal.reduceMotion provides reduceMotion,
            LocalContentColor provides scheme.onBackground, content = content,
        )
    }
}
