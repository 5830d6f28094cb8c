// Stands for merged Compose statics under R8's name: o is Updater.set (R8 put the setter first),
// which sets a value on the layout node being emitted when it is new or changed; it hands on to
// the real Updater. m is the step Compose 1.9's Layout adds between the key hash and the modifier (it
// checks that a deactivated node is not updated); 1.8.2, the Compose in use, has no such step: nothing.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object hk3 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(setter: qf0, composer: mt, value: Any?) {
        Updater<Any>(composer as Any as Composer).set(value, setter as Any as Any.(Any?) -> Unit)
    }

    @JvmStatic
    fun m(composer: mt) {
    }
}
