package unnamed

import android.app.Application

/** Created on first use by the container. */
class PlatformRepository(val application: Application)
