// Adapters for drawing members whose shape R8 changed (src/main/mapping/p51.txt, jc0.txt and
// DrawScope.txt point the calls here); they call the real Compose members with the arguments R8 dropped at their defaults.
@file:JvmName("DrawAdapters")

package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/** DrawScope.drawArc without useCenter (false), alpha (1), colorFilter (none) and blendMode (the default). */
fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: fp5) {
    scope.drawArc(
        color = Color(color.toULong()),
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
        size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
        style = style.stroke
    )
}

private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun sizeOf(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun cornerOf(packed: Long) = CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The size a defaults call gives: the rest of the area from [origin] when the mask's bit 2 is set. */
private fun areaOf(draw: DrawScope, origin: Offset, size: Long, mask: Int) =
    if (mask and 4 != 0) Size(draw.size.width - origin.x, draw.size.height - origin.y) else sizeOf(size)

/**
 * DrawScope.drawRect(color, topLeft, size, alpha, style) as R8 left its defaults call: the colour
 * filter and blend mode dropped (their defaults), and the mask's bits 1 to 4 leaving topLeft (the
 * origin), size (the rest of the area from topLeft), alpha (1) and style (fill) at their defaults.
 */
fun drawRect(scope: Any, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
    val draw = scope as DrawScope
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    draw.drawRect(
        color = Color(color.toULong()),
        topLeft = origin,
        size = areaOf(draw, origin, size, mask),
        alpha = if (mask and 8 != 0) 1f else alpha,
        style = if (mask and 16 != 0 || style == null) Fill else style as DrawStyle,
    )
}

/**
 * DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, alpha, style) as R8 left its defaults
 * call: alpha dropped with the colour filter and blend mode, and the mask's bits 1 to 5 leaving
 * topLeft, size, cornerRadius (none), alpha and style at their defaults.
 */
fun drawRoundRect(scope: Any, brush: Any, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
    val draw = scope as DrawScope
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    draw.drawRoundRect(
        brush = brush as Brush,
        topLeft = origin,
        size = areaOf(draw, origin, size, mask),
        cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else cornerOf(cornerRadius),
        style = if (mask and 32 != 0 || style == null) Fill else style as DrawStyle,
    )
}

/**
 * DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha) as R8 left its defaults
 * call: the colour filter and blend mode dropped, and the mask's bits 1 to 5 leaving topLeft, size,
 * cornerRadius (none), style (fill) and alpha (1) at their defaults.
 */
fun drawRoundRect(scope: Any, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
    val draw = scope as DrawScope
    val origin = if (mask and 2 != 0) Offset.Zero else offsetOf(topLeft)
    draw.drawRoundRect(
        color = Color(color.toULong()),
        topLeft = origin,
        size = areaOf(draw, origin, size, mask),
        cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else cornerOf(cornerRadius),
        style = if (mask and 16 != 0 || style == null) Fill else style as DrawStyle,
    )
}

/** DrawScope.drawLine(color, start, end, strokeWidth) as R8 left it: the cap, path effect, alpha, colour filter and blend mode at their defaults. */
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) {
    scope.drawLine(Color(color.toULong()), offsetOf(start), offsetOf(end), strokeWidth)
}

/**
 * DrawScope.drawPath(path, color) without alpha (1), colorFilter (none) and blendMode (the default);
 * the style is the stroke unless the default mask leaves it (bit 3) at Fill.
 */
fun drawPath(scope: DrawScope, path: Path, color: Long, style: fp5, defaults: Int) {
    scope.drawPath(path, Color(color.toULong()), style = if (defaults and 8 != 0) Fill else style.stroke)
}

/** drawOutline(outline, color) as drawPath above, the blend mode R8 kept left at its default. */
fun drawOutline(scope: DrawScope, outline: Outline, color: Long, style: fp5, defaults: Int) {
    scope.drawOutline(outline, Color(color.toULong()), style = if (defaults and 8 != 0) Fill else style.stroke)
}

/** The end of an inlined withTransform: the canvas restored and the saved size put back. */
fun restoreSize(context: DrawContext, size: Long) {
    context.canvas.restore()
    context.size = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
}

/**
 * DrawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter) without blendMode (the
 * default), the arguments whose bits the default mask sets (topLeft 2, size 4, alpha 8, style 16,
 * colorFilter 32) left at their defaults: the origin, the rest of the area, 1, Fill, none.
 */
fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
        colorFilter: ColorFilter?, defaults: Int) {
    val origin = if (defaults and 2 != 0) Offset.Zero
        else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
    scope.drawRect(
        brush = brush,
        topLeft = origin,
        size = if (defaults and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
            else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
        alpha = if (defaults and 8 != 0) 1.0f else alpha,
        style = if (defaults and 16 != 0) Fill else style!!,
        colorFilter = if (defaults and 32 != 0) null else colorFilter
    )
}

/**
 * DrawScope.drawPath(path, color, alpha, style) as R8 left its defaults call (KindedTransform kind 3):
 * the alpha, colour filter and blend mode dropped (their defaults), and the mask's bit 3 leaving the
 * style at its default (fill).
 */
fun drawPath(scope: DrawScope, path: Path, color: Long, style: Any?, mask: Int) {
    scope.drawPath(
        path = path,
        color = Color(color.toULong()),
        style = if (mask and 8 != 0 || style == null) Fill else style as DrawStyle,
    )
}

/**
 * DrawScope.drawCircle(color, radius, center, alpha, style) as R8 left its defaults call (KindedTransform
 * kind 0): the alpha, colour filter and blend mode dropped (their defaults), and the mask's bit 4
 * leaving the style at its default (fill).
 */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Stroke?, mask: Int) {
    scope.drawCircle(
        color = Color(color.toULong()),
        radius = radius,
        center = offsetOf(center),
        style = if (mask and 16 != 0 || style == null) Fill else style,
    )
}

/**
 * DrawScope.drawPath(path, brush, alpha, style) as R8 left its defaults call (TaskLambda kind 3): the
 * colour filter and blend mode dropped (their defaults), and the mask's bits 2 and 3 leaving the
 * alpha (1) and the style (fill) at their defaults.
 */
fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: Any?, mask: Int) {
    scope.drawPath(
        path = path,
        brush = brush,
        alpha = if (mask and 4 != 0) 1f else alpha,
        style = if (mask and 8 != 0 || style == null) Fill else style as DrawStyle,
    )
}
