package unnamed

import android.content.Context
import android.net.Uri

/**
 * Tells observers of the library provider (com.zenvevio.launcher.integration.LibraryProvider)
 * that one of its tables changed, e.g. "library" and "recents" after a scan.
 */
object ProviderNotifier {
    const val AUTHORITY = "com.zenvevio.launcher.library"

    @JvmStatic
    fun notifyChanged(context: Context, path: String) {
        context.contentResolver.notifyChange(Uri.parse("content://$AUTHORITY/$path"), null)
    }
}
