package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope

/**
 * The app's background service handle: with an application and scope it serves the container;
 * with only a size it is the worker pool that the cover store writes on.
 */
class AppService private constructor(val application: Application?, val scope: CoroutineScope?, val size: Int) {
    constructor(size: Int) : this(null, null, size)
    constructor(application: Application, scope: CoroutineScope) : this(application, scope, 0)
}
