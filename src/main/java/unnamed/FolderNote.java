/*
 * Value holding a count named artGames and an optional backupAt number, with value-based equality;
 * the no-argument constructor gives 0 and null.
 */
package unnamed;

public final class FolderNote {
    public final int artGames;
    public final Long backupAt;

    public FolderNote(int artGames, Long backupAt) {
        this.artGames = artGames;
        this.backupAt = backupAt;
    }

    public FolderNote() {
        this(0, null);
    }

    public final int getArtGames() {
        return this.artGames;
    }

    public final Long getBackupAt() {
        return this.backupAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FolderNote)) {
            return false;
        } else if (this.artGames != ((FolderNote) other).artGames) {
            return false;
        } else if (!Objects2.areEqual(this.backupAt, ((FolderNote) other).backupAt)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int artHash = Integer.hashCode(this.artGames);
        Long backupAt = this.backupAt;
        int backupHash;
        // A null backupAt hashes as 0, matching equals, which treats two nulls as equal.
        if (backupAt == null) {
            backupHash = 0;
        } else {
            backupHash = backupAt.hashCode();
        }

        // Example: artGames 2 with backupAt null gives 2 * 31 + 0 = 62.
        return artHash * 31 + backupHash;
    }

    @Override
    public final String toString() {
        return "FolderNote(artGames=" + this.artGames + ", backupAt=" + this.backupAt + ")";
    }
}
