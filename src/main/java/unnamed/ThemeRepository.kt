package unnamed

import android.app.Application

/** Created on first use by the container. */
class ThemeRepository(val application: Application)
