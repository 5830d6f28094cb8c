// Stands for R8's merged static class rh6 as the code calls it here: D(initialValue) is
// androidx.compose.animation.core.Animatable(initialValue) with its default visibility threshold. K is a
// composable the launcher screen calls with one flag and no other argument, missing from the first commit
// with nothing telling what it shows: it shows nothing (LauncherScaffoldParts.MissingScreen). m0(serializer)
// is kotlinx.serialization.builtins.BuiltinSerializersKt's nullable (a serializer that also takes null).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

object rh6 {
    @JvmStatic
    fun D(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    @JvmStatic
    fun K(changed: Int, composer: mt, flag: Boolean) {
        ScreenOverlays.Missing(composer)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m0(serializer: ts2): ts2 = (serializer as Any as KSerializer<Any>).nullable as Any as ts2
}
