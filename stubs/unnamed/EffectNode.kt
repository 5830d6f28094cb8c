// Stands for Compose members that R8 merged under the name EffectNode, as the code calls them
// here: mutableStateOf(value) with the structural equality policy of its default.
package unnamed

import androidx.compose.runtime.mutableStateOf as composeMutableStateOf

object EffectNode {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> mutableStateOf(value: Any?): T = composeMutableStateOf<Any?>(value) as T
}
