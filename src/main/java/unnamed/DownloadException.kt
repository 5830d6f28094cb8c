package unnamed

/** A download that must not be installed; [reason] is shown to the user. */
class DownloadException(@JvmField val reason: String) : Exception(reason)
