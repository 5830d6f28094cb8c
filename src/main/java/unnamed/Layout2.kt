package unnamed

import android.content.Context

object Layout2 {
    @JvmStatic
    fun appContainer(context: Context): LibraryManager = Encoder.get(context)

    /**
     * Modifier materialization where a layout node is emitted (ComposedModifierKt.materializeModifier);
     * R8 merged it here. A declaration only: the build binds the calls (src/main/mapping/Layout2.txt).
     */
    @JvmStatic
    external fun <T> materialize(composer: Any?, modifier: Any?): T
}
