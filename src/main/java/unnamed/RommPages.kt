package unnamed

import android.app.Application

/**
 * The RomM add-on's pages as CoroutineTask kind 9 opens one (missing from the first commit;
 * written from that one body, which no line makes): an object with an open of the application,
 * the page's route and the settings read.
 */
object RommPages {
    // Declared nowhere in the decompiled source; its body is in no line: it does nothing.
    fun open(application: Application, route: String?, settings: AppSettings) {
    }
}
