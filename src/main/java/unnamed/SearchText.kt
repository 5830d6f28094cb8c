package unnamed

/**
 * The search's text form (the first commit's SearchText, missing; searchGames in LauncherTasks.2.kt
 * calls its normalize on the query and on each title). Written from that call: the first commit does
 * not say what it folds, so the form here is the plainest that its callers' word split on ' ' needs:
 * lower case, every character that is not a letter or digit a space, runs of spaces one space, no
 * space at either end.
 */
object SearchText {
    @JvmStatic
    fun normalize(text: String): String =
        text.lowercase().map { if (it.isLetterOrDigit()) it else ' ' }.joinToString("")
            .split(' ').filter { it.isNotEmpty() }.joinToString(" ")
}
