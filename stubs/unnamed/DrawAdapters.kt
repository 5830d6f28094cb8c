// Adapters for drawing members whose shape R8 changed (src/main/mapping/p51.txt and jc0.txt point
// the calls here); they call the real Compose members with the arguments R8 dropped at their defaults.
@file:JvmName("DrawAdapters")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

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
