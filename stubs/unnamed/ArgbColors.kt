// Stands for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value) under the name the
// app's code calls it by, and for compose-ui-graphics' ColorKt.lerp(start, stop, fraction) on
// packed colours (SliderTrackPainter's blends), which R8 keeps under the same name; and for
// ColorKt.Color(int) and Color(long), an ARGB colour packed as Compose packs sRGB, under the names
// the library's colour lookup (LibraryColorPalette.resolveColor) calls them by.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object ArgbColors {
    @JvmStatic
    fun <T> mutableValue(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** ColorKt.lerp of two packed colours: the tree's adapter for it, ColorMath.lerp. */
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long = ColorMath.lerp(start, stop, fraction)

    /** ColorKt.Color(int): the tree's adapter for it, Coroutines.fromArgbInt. */
    @JvmStatic
    fun fromInt(argb: Int): Long = Coroutines.fromArgbInt(argb)

    /** ColorKt.Color(long): the tree's adapter for it, Coroutines.fromArgb. */
    @JvmStatic
    fun fromLong(argb: Long): Long = Coroutines.fromArgb(argb)
}
