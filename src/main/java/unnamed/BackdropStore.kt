package unnamed

import android.app.Application

/** The home screen's backdrop images. */
class BackdropStore(val application: Application)
