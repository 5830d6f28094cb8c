// Stands for compose-ui-graphics' RadialGradient (jj4, R8's name) and LinearGradient (GradientSpec) as
// ColorUtils2 makes them: R8 dropped the constant arguments of their constructors (the radial one's
// stops, and the tile mode of both, Clamp), and the library keeps those constructors internal, so each
// is a ShaderBrush that hands on to the gradient Brush.radialGradient or Brush.linearGradient makes.
// drawCircle is DrawScope.drawCircle(brush, radius, center) as R8 left it (p51.V): without alpha,
// style, colorFilter and blendMode, at their defaults (src/main/mapping/p51Brush.txt points the calls here).
@file:JvmName("GradientBrushes")

package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope

private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** RadialGradient(colors, center, radius). */
class jj4(colors: List<Color>, center: Long, radius: Float) : ShaderBrush() {
    private val gradient = Brush.radialGradient(colors, offsetOf(center), radius) as ShaderBrush

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override val intrinsicSize: Size
        get() = gradient.intrinsicSize
}

/** LinearGradient(colors, stops, start, end); stops, when given, place the colors. */
class GradientSpec(colors: List<Color>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val gradient = (if (stops == null) Brush.linearGradient(colors, offsetOf(start), offsetOf(end))
        else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = offsetOf(start), end = offsetOf(end))) as ShaderBrush

    override fun createShader(size: Size): Shader = gradient.createShader(size)

    override val intrinsicSize: Size
        get() = gradient.intrinsicSize
}

/** DrawScope.drawCircle(brush, radius, center); the default mask's radius (2) and center (4) bits take the library's defaults. */
fun drawCircle(scope: DrawScope, brush: Brush, radius: Float, center: Long, defaults: Int) {
    scope.drawCircle(
        brush,
        if (defaults and 2 != 0) scope.size.minDimension / 2f else radius,
        if (defaults and 4 != 0) scope.center else offsetOf(center),
    )
}
