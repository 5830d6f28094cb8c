package unnamed

/** Whether the companion app is installed and speaks a queue contract this launcher reads. */
sealed class StatusOfCompanion

object CompanionNotInstalled : StatusOfCompanion()

/** Installed, but its contract could not be read. */
object CompanionUnavailable : StatusOfCompanion()

/** Installed with a newer queue schema than this launcher reads. */
object CompanionTooNew : StatusOfCompanion()

data class CompanionCompatible(val contractVersion: String?) : StatusOfCompanion()
