package unnamed

import android.content.Context
import com.zenvevio.launcher.ClamshellApp

/** Reaches the application's service container from any context. */
object Encoder {
    @JvmStatic
    fun get(context: Context): LibraryManager = (context.applicationContext as ClamshellApp).container

    /** Null while the application has not made its container yet ("Not ready" to the provider). */
    @JvmStatic
    fun getLibraryManager(context: Context): LibraryManager? = (context.applicationContext as? ClamshellApp)?.containerOrNull

    /**
     * Modifier materialization where a layout node is emitted (ComposedModifierKt.materializeModifier);
     * R8 merged it here. A declaration only: the build binds the calls (src/main/mapping/Encoder.txt).
     */
    @JvmStatic
    external fun <T> materializeModifier(composer: Any?, modifier: Any?): T

    @JvmStatic
    external fun <T> materialize(composer: Any?, modifier: Any?): T
}
