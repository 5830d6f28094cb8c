package unnamed

/** What one release check found (UpdateChecker.checkForUpdate). */
enum class UpdateStatus {
    /** No feed address or no verification key: updates are not configured. */
    OFF,
    NEWER,
    UP_TO_DATE,
    UNREACHABLE,
}
