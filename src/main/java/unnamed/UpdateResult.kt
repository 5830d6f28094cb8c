package unnamed

/** What a definitions update check ended with. */
interface UpdateResult

/** The installed definitions are the newest (or the server's are not newer). */
object UpdateLatest : UpdateResult {
    override fun toString() = "Latest"
}

/** Without the app's key for the definitions signature, updates are not configured. */
object UpdateNotConfigured : UpdateResult {
    override fun toString() = "NotConfigured"
}

/** The server's bundle was refused: bad signature, newer schema, hash mismatch... */
class UpdateRejected(val reason: String) : UpdateResult {
    override fun toString() = "Rejected($reason)"
}

/** The check failed (network, parse or install error); the installed definitions stay. */
class UpdateUpToDate(val message: String) : UpdateResult {
    override fun toString() = "Failed($message)"
}

// The settings' definitions update (UpdateActionCoroutine index 1) names these results so.
typealias DefinitionsNotConfigured = UpdateNotConfigured
typealias DefinitionsUpToDate = UpdateLatest
typealias DefinitionsUpdated = VersionUpdate
typealias DefinitionsRejected = UpdateRejected
typealias DefinitionsUpdateFailed = UpdateUpToDate
