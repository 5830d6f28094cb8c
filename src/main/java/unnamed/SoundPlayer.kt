package unnamed

import android.app.Application

/** Plays the launcher's navigation sounds. */
class SoundPlayer(val application: Application)
