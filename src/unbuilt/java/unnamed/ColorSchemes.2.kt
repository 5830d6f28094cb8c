/*
 * Builds the app theme inside composition. In IMAGE wallpaper mode, the image's colour seeds the
 * theme, taken from the cache at once and otherwise loaded. Without that colour, Android 12 and
 * later map the system dynamic scheme onto a theme, and older devices seed from the wallpaper's
 * primary colour or the registry default. A counter handed to the wallpaper colour reader on 8.1
 * and later is a remember key, so any change to it rebuilds the theme.
 */
package unnamed

// The rest of ColorSchemes (src/main/java/unnamed/ColorSchemes.kt builds the object, its colour
// cache and loadColorByName): rememberDynamicScheme. See src/unbuilt/reasons.tsv.

import android.app.WallpaperManager
import android.os.Build
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

object ColorSchemes {

    @Composable
    fun rememberDynamicScheme(settings: AppSettings, isDark: Boolean, pureBlack: Boolean): ClamshellTheme {
        val context = LocalContext.current
        val colorVersion = remember { mutableIntStateOf(0) }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Keyed on context, so the reader is recreated only when the context changes.
            val listener = remember(context) { WallpaperColorsReader(context, colorVersion) }
            DisposableEffect(Unit, listener)
        }

        val path = if (settings.wallpaperMode != WallpaperMode.IMAGE) null else settings.wallpaperPath
        val cached = path?.let { colorCache[it] }

        // Starts from the cached colour and reloads whenever path changes; with a null path it
        // stays null, and a failed load sets it to null.
        val loaded = produceState(cached, path) {
            if (path != null) value = loadColorByName(path)
        }

        // Reading both values here lets their changes trigger recomposition, and they act as keys
        // for the remember below.
        val count = colorVersion.intValue
        val loadedColor = loaded.value

        return remember(count, loadedColor, isDark, pureBlack) {
            val color = loaded.value
            if (color != null) {
                ThemeRegistry.fromSeed(color, isDark, pureBlack && isDark)
            } else {
                // Pure black surfaces only apply in dark mode.
                val amoled = pureBlack && isDark
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val scheme = if (isDark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
                    val background = if (amoled) Color.Black else scheme.background

                    val panel = if (amoled) {
                        // Alpha is forced to 1 before the channels are scaled to 35 percent, so a
                        // channel of 0.4 becomes 0.14, giving a darker opaque panel.
                        val opaque = scheme.surfaceContainerHigh.copy(alpha = 1.0f)
                        Color(opaque.red * 0.35f, opaque.green * 0.35f, opaque.blue * 0.35f)
                    } else {
                        scheme.surfaceContainerHigh
                    }

                    val cardBg = if (amoled) {
                        // The same darkening at 45 percent turns 0.4 into 0.18, so cards stay a
                        // little lighter than panels.
                        val opaque = scheme.surfaceContainerLow.copy(alpha = 1.0f)
                        Color(opaque.red * 0.45f, opaque.green * 0.45f, opaque.blue * 0.45f)
                    } else {
                        scheme.surfaceContainerLow
                    }

                    ClamshellTheme(
                        id = "material_you",
                        name = "Material You",
                        accent = background,
                        panel = panel,
                        cardBg = cardBg,
                        textPrimary = scheme.primary,
                        textSecondary = scheme.onBackground,
                        danger = scheme.onSurfaceVariant,
                        skins = if (isDark) scheme.primaryFixed else scheme.primary,
                        accentDim = Color(if (isDark) 0xCC000000 else 0xCCFFFFFF),
                        isDark = isDark
                    )
                } else {
                    val wallpaperArgb = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                        null
                    } else {
                        // Any failure reading wallpaper colours becomes null, which falls back to
                        // the registry's default seed.
                        runCatching {
                            val wm = WallpaperManager.getInstance(context)
                            wm.getWallpaperColors(WallpaperManager.FLAG_SYSTEM)?.primaryColor?.toArgb()
                        }.getOrNull()
                    }
                    val seed = wallpaperArgb?.let { Color(it) } ?: ThemeRegistry.defaults.seedColor
                    ThemeRegistry.fromSeed(seed, isDark, amoled)
                }
            }
        }
    }
}
