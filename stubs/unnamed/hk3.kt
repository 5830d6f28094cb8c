// Stands for merged Compose statics under R8's name: o is Updater.set (R8 put the setter first),
// which sets a value on the layout node being emitted when it is new or changed; it hands on to
// the real Updater. m is the step Compose 1.9's Layout adds between the key hash and the modifier (it
// checks that a deactivated node is not updated); 1.8.2, the Compose in use, has no such step: nothing.
// d is drawOutline(outline, color, style) in R8's shape (DrawAdapters.drawOutline).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.DrawScope

object hk3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(setter: qf0, composer: mt, value: Any?) {
        Updater<Any>(composer as Any as Composer).set(value, setter as Any as Any.(Any?) -> Unit)
    }

    @JvmStatic
    fun m(composer: mt) {
    }

    @JvmStatic
    fun d(scope: cz2, outline: v11, color: Long, style: fp5, blendMode: Int, defaults: Int) {
        drawOutline(scope as Any as DrawScope, outline as Any as Outline, color, style, defaults)
    }
}
