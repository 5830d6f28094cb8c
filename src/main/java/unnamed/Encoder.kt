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
}
