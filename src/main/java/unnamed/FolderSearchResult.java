/*
 * Immutable value holding what a folder search found: counts of art games and logo systems, plus
 * an optional backup and its summary. equals, hashCode and toString cover all four fields. Null
 * backup and backupSummary are allowed and hash as 0.
 */
package unnamed;

public final class FolderSearchResult {
    public final int artGames;
    public final int logoSystems;
    public final BackupInfo backup;
    public final String backupSummary;

    public FolderSearchResult(int artGames, int logoSystems, BackupInfo backup, String backupSummary) {
        this.artGames = artGames;
        this.logoSystems = logoSystems;
        this.backup = backup;
        this.backupSummary = backupSummary;
    }

    /**
     * True when either count is positive or a backup was found; the summary alone does not count.
     */
    public final boolean hasAny() {
        return this.artGames > 0 || this.logoSystems > 0 || this.backup != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderSearchResult)) {
            return false;
        }
        FolderSearchResult folderSearchResult = (FolderSearchResult) obj;
        // Counts compare by value, and backup and summary go through areEqual, so two nulls count
        // as equal.
        return this.artGames == folderSearchResult.artGames && this.logoSystems == folderSearchResult.logoSystems && ArtworkUtilsKt.areEqual(this.backup, folderSearchResult.backup) && ArtworkUtilsKt.areEqual(this.backupSummary, folderSearchResult.backupSummary);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Starts from artGames times 31 and folds in logoSystems, then backup and summary, each
        // step multiplied by 31.
        int b = GraphicsUtils.hashInt(this.logoSystems, Integer.hashCode(this.artGames) * 31, 31);
        BackupInfo backup = this.backup;
        int i = 0;
        if (backup == null) {
            hashCode = 0;
        } else {
            hashCode = backup.hashCode();
        }
        int i2 = (b + hashCode) * 31;
        String summary = this.backupSummary;
        if (summary != null) {
            i = summary.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        int artGames = this.artGames;
        int logoSystems = this.logoSystems;
        BackupInfo backup = this.backup;
        String summary = this.backupSummary;
        // Output has the form FolderFound(artGames=…, logoSystems=…, backup=…, backupSummary=…).
        StringBuilder builder = GraphicsUtils.startToString(artGames, logoSystems, "FolderFound(artGames=", ", logoSystems=", ", backup=");
        builder.append(backup);
        builder.append(", backupSummary=");
        builder.append(summary);
        builder.append(")");
        return builder.toString();
    }

    public final BackupInfo backup() {
        return this.backup;
    }

    public final String backupSummary() {
        return this.backupSummary;
    }
}
