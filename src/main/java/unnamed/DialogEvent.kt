package unnamed

/*
 * The events DatabaseTask2's kind 1 collects from the home settings dialog, declared nowhere in the
 * first commit and written from that collector's lines: a dismissal and a request to open the
 * system's home settings.
 */

/** An event of the home settings dialog. */
sealed interface DialogEvent

/** The dialog was dismissed. */
object DismissEvent : DialogEvent

/** The user asked for the system's home settings. */
object SettingsEvent : DialogEvent
