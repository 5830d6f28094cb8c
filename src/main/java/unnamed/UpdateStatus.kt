package unnamed

/**
 * What one release check found (UpdateChecker.checkForUpdate), in the order the settings' update
 * check reads it by (UpdateActionCoroutine index 0 takes the ordinal: a newer release and updates
 * not configured add no message of their own).
 */
enum class UpdateStatus {
    NEWER,
    UP_TO_DATE,
    UNREACHABLE,

    /** No feed address or no verification key: updates are not configured. */
    OFF,
}
