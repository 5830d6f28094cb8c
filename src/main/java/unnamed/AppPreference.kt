package unnamed

/** A row of app_prefs: whether an installed app is hidden, counted as a game, and when it was last opened. */
data class AppPreference(val packageName: String, val hidden: Boolean, val isGame: Boolean?, val lastOpenedAt: Long?)
