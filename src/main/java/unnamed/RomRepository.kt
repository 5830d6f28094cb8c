package unnamed

import android.app.Application

/** Created on first use by the container. */
class RomRepository(val application: Application)
