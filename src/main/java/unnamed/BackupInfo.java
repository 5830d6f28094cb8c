package unnamed;

/**
 * A backup found in a data folder (missing from the first commit; written from its callers: the
 * setup's found-folder card shows its time).
 */
public final class BackupInfo {
    public final long timeMillis;

    public BackupInfo(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof BackupInfo && ((BackupInfo) obj).timeMillis == this.timeMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timeMillis);
    }

    @Override
    public final String toString() {
        return "BackupInfo(timeMillis=" + this.timeMillis + ")";
    }
}
