package unnamed

import android.app.Application

/** Loads the launcher icons of installed apps. */
class AppIconLoader(val application: Application)
