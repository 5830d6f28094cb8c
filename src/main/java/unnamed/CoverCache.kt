package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import java.util.concurrent.ConcurrentHashMap

/**
 * The covers of the library rows' badges by id, held by the home's view model (LauncherViewModel.coverCache):
 * GameListRows.loadCover reads an id's cover here and otherwise produces it with CoverLoader.
 * Missing from the first commit; written from its callers.
 */
class CoverCache {
    @JvmField val entries: MutableMap<String, ImageBitmap> = ConcurrentHashMap()
}
