package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Downloads system art into the catalog's store; [running] while a download runs. */
class ArtDownloader(
    val application: Application,
    val shortcuts: SystemShortcuts,
    val store: Any?,
    val scope: CoroutineScope,
) {
    val running = MutableStateFlow(false)
}
