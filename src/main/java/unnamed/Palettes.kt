package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.first

/*
 * The custom palettes' types and settings, missing from the first commit and written from their
 * callers (PaletteParser, PaletteRepository): the palette itself (Java's DownloadRequest, Kotlin's
 * Palette), its stored entries in the settings (GradientValue under custom_palettes) and the
 * colour math the parser derives the surfaces with.
 */

/** A parsed palette: its name, accents and the surfaces of the light, dark and OLED modes. */
data class DownloadRequest(
    @JvmField val name: String,
    @JvmField val accent: Int,
    @JvmField val lightAccent: Int,
    @JvmField val light: PaletteSurfaces,
    @JvmField val dark: PaletteSurfaces,
    @JvmField val oled: PaletteSurfaces,
)

typealias Palette = DownloadRequest

/** The settings store under the name the palette code gives it. */
typealias SettingsStore = SettingsExporter

/** Why a palette file was refused, in words for the user. */
class PaletteException(message: String) : Exception(message)

/** The Kotlin code's name for PaletteParser's writing and reading of a palette file. */
object PaletteCodec {
    fun encode(palette: Palette): String = PaletteParser.encodePalette(palette)

    @Throws(PaletteException::class)
    fun decode(text: String): Palette = PaletteParser.parsePalette(text)
}

/** One stored custom palette: its id and its palette file's text. */
data class GradientValue(@JvmField val id: String, @JvmField val data: String)

/**
 * Stores the custom palettes (kind 1), one a line as the id, a tab and the palette's text (the
 * encoder writes the JSON on one line). The first commit's stored form is not recoverable.
 */
class CustomPalettesUpdate(val palettes: List<GradientValue>, val kind: Byte) : (MutablePreferences) -> Unit {
    override fun invoke(prefs: MutablePreferences) {
        prefs[SettingsKeys.customPalettes] = palettes.joinToString("\n") { it.id + "\t" + it.data }
    }
}

/** The custom palettes as stored; a line without an id and text is skipped. */
fun readCustomPalettes(value: Any?): List<GradientValue> =
    (value as String?)?.lines()?.mapNotNull { line ->
        val tab = line.indexOf('\t')
        if (tab <= 0 || tab == line.length - 1) null else GradientValue(line.substring(0, tab), line.substring(tab + 1))
    } ?: emptyList()

/** The stored palettes that decode, as (id, palette); one that does not is left out. */
fun decodeCustomPalettes(palettes: List<GradientValue>): List<Pair<String, Palette>> =
    palettes.mapNotNull { value -> runCatching { value.id to PaletteCodec.decode(value.data) }.getOrNull() }

/** The selected palette is the theme id ("custom:<id>" for a custom one). */
val AppSettings.selectedPalette: String get() = themeId

suspend fun SettingsExporter.update(transform: CustomPalettesUpdate) = runWithState(transform)

suspend fun SettingsExporter.selectPalette(id: String) = runWithState { it[SettingsKeys.themeId] = id }

/** Saved custom palettes of the store, as (id, palette), for "My palettes". */
suspend fun SettingsExporter.myPalettes(): List<Pair<String, Palette>> = decodeCustomPalettes(settings.first().customPalettes)

/** A palette file's per-mode colours laid over the derived surfaces. */
object PaletteOverrides {
    @JvmStatic
    fun apply(surfaces: PaletteSurfaces, colors: Map<*, *>): PaletteSurfaces {
        fun pick(key: String, derived: Int) = (colors[key] as Int?) ?: derived
        return PaletteSurfaces(
            pick("background", surfaces.background), pick("surface", surfaces.surface),
            pick("surfaceRaised", surfaces.surfaceRaised), pick("surfaceHigh", surfaces.surfaceHigh),
            pick("onBackground", surfaces.onBackground), pick("onSurfaceMuted", surfaces.onSurfaceMuted),
            pick("focusRingOuter", surfaces.focusRingOuter), pick("focusRingInner", surfaces.focusRingInner),
            pick("rim", surfaces.rim), pick("spark", surfaces.spark), pick("onSpark", surfaces.onSpark),
        )
    }
}

/**
 * Hue and saturation of a colour, and an opaque colour from hue, saturation and lightness; R8
 * merged Compose's colour lerp in here too.
 */
object ColorMath {
    /** Compose's lerp of two packed colours. */
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(
            androidx.compose.ui.graphics.Color(start.toULong()), androidx.compose.ui.graphics.Color(stop.toULong()), fraction,
        ).value.toLong()

    /**
     * HSL hue in degrees and saturation of an ARGB colour, as ThemeRegistry derives them for its
     * generated scheme: a gray (no chroma) reads as hue 220 with no saturation.
     */
    @JvmStatic
    fun hueSaturation(color: Int): Pair<Float, Float> {
        val red = (color shr 16 and 255) / 255f
        val green = (color shr 8 and 255) / 255f
        val blue = (color and 255) / 255f
        val max = maxOf(red, green, blue)
        val min = minOf(red, green, blue)
        val chroma = max - min
        if (chroma < 0.0001f) return 220f to 0f
        val saturation = chroma / (1f - Math.abs((min + max) - 1f))
        var sector = when (max) {
            red -> (green - blue) / chroma % 6f
            green -> (blue - red) / chroma + 2f
            else -> (red - green) / chroma + 4f
        }
        if (sector < 0f) sector += 6f
        return sector * 60f to saturation.coerceIn(0f, 1f)
    }

    /** The opaque ARGB colour of hue (degrees), saturation and lightness (androidx.core's HSL). */
    @JvmStatic
    fun hsl(hue: Float, saturation: Float, lightness: Float): Int =
        androidx.core.graphics.ColorUtils.HSLToColor(floatArrayOf(hue, saturation, lightness))

    // the quick settings rows (SharedHelpers2): the content colour on the accent
    @JvmStatic
    fun onAccent(accent: Long): Long = unnamed.onAccent(accent)
}
