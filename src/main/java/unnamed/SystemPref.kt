package unnamed

/** A row of system_prefs: the emulator and launch display chosen for a system. */
data class SystemPref(val systemId: String, val emulatorId: String?, val launchDisplay: String?)
