package unnamed

import android.content.Context

object Layout2 {
    @JvmStatic
    fun appContainer(context: Context): LibraryManager = Encoder.get(context)
}
