// Stands for androidx.compose.ui.graphics.Brush's vertical and horizontal gradients as
// GameDetailContent makes them (ComposerKey's names): the stops are kotlin Pairs of a fraction and a
// boxed colour (ColorUtils), handed on to the real Brush.
@file:JvmName("DetailBrushes")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

private fun colorStops(stops: Array<out Any?>): Array<Pair<Float, Color>> =
    stops.map { stop ->
        val pair = stop as Pair<*, *>
        (pair.first as Float) to Color(((pair.second as Any) as ColorUtils).value.toULong())
    }.toTypedArray()

/** Bits 1 and 2 of [defaults] leave startY and endY to the library's defaults (the whole height). */
fun verticalGradient(stops: Array<out Any?>, startY: Float, endY: Float, defaults: Int): Brush =
    Brush.verticalGradient(
        *colorStops(stops),
        startY = if (defaults and 2 != 0) 0f else startY,
        endY = if (defaults and 4 != 0) Float.POSITIVE_INFINITY else endY,
    )

fun horizontalGradient(stops: Array<out Any?>): Brush = Brush.horizontalGradient(*colorStops(stops))
