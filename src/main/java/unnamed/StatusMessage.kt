package unnamed

/**
 * The phone config portal's state, as its status dialog shows it: idle, open at a link until a
 * time (also met as PortalReady and PendingStatus), done after a saved form, or an error.
 */
sealed interface StatusMessage

/** No portal running (also met as IdleStatus). */
data object PortalIdle : StatusMessage

/** Serving the form at [url] until [expiresAt] (ms since the epoch). */
data class PortalOpen(val expiresAt: Long, val url: String) : StatusMessage

/** A form was saved; the portal is closed. */
data object PortalDone : StatusMessage

/** The portal could not start. */
data class PortalError(val message: String) : StatusMessage

/** The status type under the name ErrorHandler gives it. */
typealias SyncStatus = StatusMessage

/** [PortalIdle] under the name ErrorHandler gives it. */
typealias IdleStatus = PortalIdle
