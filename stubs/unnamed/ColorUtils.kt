// Stands for androidx.compose.ui.graphics.Color's companion under the name the code reads it by:
// the real Color's packed values of White, Black, Transparent and Unspecified, its copy(alpha),
// and a hex form. An instance is a boxed colour as the code makes one for a gradient's stops
// (GameDetailContent's `new ColorUtils(color)`; DetailBrushes reads it back as the real Color).
// Also a packed TextUnit (textUnit) and produceState (produceValue) under the library rows' names.
package unnamed

import androidx.compose.ui.graphics.Color

class ColorUtils(@JvmField val value: Long) {
companion object {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()

    /**
     * Black under the name DispatchMapper's mode 3 fills its rect with; the waiting HighlightNode
     * (compose-foundation's debug indication, its press and focus overlays) reads the same name, and
     * the library draws those overlays in Color.Black.
     */
    @JvmField val DEFAULT_COLOR: Long = BLACK

    /** Black and Transparent under GameDetailContent's names. */
    @JvmField val black: Long = BLACK
    @JvmField val transparent: Long = TRANSPARENT

    /** Color.Unspecified: no color set. */
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** A family without a light accent of its own. */
    @JvmField val DEFAULT_LIGHT_ACCENT: Long = UNSPECIFIED
    const val HASH_SEED: Int = 0

    /** A theme color left to its default. */
    @JvmField val UNSET: Long = UNSPECIFIED

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The same unused class-initialisation read as HASH_SEED, under another name. */
    const val initMarker: Int = 0

    /** The same unused class-initialisation read again (ThemeRegistry's Material You scheme). */
    const val STABLE: Int = 0

    /** Color.red, green and blue of a packed color (its channels in 0..1). */
    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** TextUnitKt.pack(unitType, value): a packed TextUnit, with its arguments in the order the library rows give them. */
    @JvmStatic
    fun textUnit(value: Float, unitType: Long): Long = ComposeUnits.pack(value, unitType)

    /** The same packed TextUnit under LabelContent's name. */
    @JvmStatic
    fun packUnit(value: Float, unitType: Long): Long = ComposeUnits.pack(value, unitType)

    /** produceState(initial, key1, producer) (SnapshotStateKt) under the library rows' name; bound by src/main/mapping/ColorUtils.txt. */
    @JvmStatic
    fun produceValue(initial: Any?, key: Any?, producer: Any?, composer: Any?, changed: Int): StateValue = throw UnsupportedOperationException()

    /** Color.hsl(hue, saturation, lightness), opaque sRGB, packed. */
    @JvmStatic
    fun hsl(hue: Float, saturation: Float, lightness: Float): Long = Color.hsl(hue, saturation, lightness).value.toLong()

    /** Color.toString of a packed color, as data classes print it. */
    @JvmStatic
    fun hex(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic
    fun toDebugString(color: Long): String = Color(color.toULong()).toString()

    /** "#AARRGGBB" of an sRGB color. */
    @JvmStatic
    fun toHex(color: Long): String = String.format("#%08X", color ushr 32)

    /** Int.sp and Double.em, the packed TextUnit (src/main/mapping/ColorUtils.txt binds them to TextUnitKt). */
    @JvmStatic
    external fun sp(value: Int): Long

    @JvmStatic
    external fun em(value: Double): Long

    /**
     * Color.alpha of a packed colour and Color.copy(alpha) under DatabaseTask kind 1's names
     * (src/main/mapping/ColorUtils.txt binds them to Color's alpha and to withAlpha above).
     */
    @JvmStatic
    external fun alpha(color: Long): Float

    @JvmStatic
    external fun copyWithAlpha(alpha: Float, color: Long): Long
}
}
