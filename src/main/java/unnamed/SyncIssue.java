package unnamed;

/**
 * Why a synced rom is held back, as SharedHelpers2.getStatusMessage names it by ordinal. Only the
 * type shows in the lines that use it (a switch over ordinal); no line names its constants.
 */
public enum SyncIssue {
}
