package unnamed

/** A row of app_prefs: whether an installed app is hidden, counted as a game, and when it was last opened. */
data class AppPreference(val packageName: String, val hidden: Boolean, val isGame: Boolean?, val lastOpenedAt: Long?) {
    companion object {
        /**
         * copy with defaults as R8 left it (DispatchMapper mode 14), the package name always kept:
         * a field whose bit is set in [mask] (1 hidden, 2 isGame, 4 lastOpenedAt... as Kotlin's
         * copy numbers them from the package name, bit 0) keeps its value.
         */
        @JvmStatic
        fun copy(preference: AppPreference, hidden: Boolean, isGame: Boolean?, lastOpenedAt: Long?, mask: Int): AppPreference =
            preference.copy(
                hidden = if (mask and 2 != 0) preference.hidden else hidden,
                isGame = if (mask and 4 != 0) preference.isGame else isGame,
                lastOpenedAt = if (mask and 8 != 0) preference.lastOpenedAt else lastOpenedAt,
            )
    }
}
