/*
 * Holds one game's saved library state as an immutable value: the game plus its favorite and
 * hidden flags, play count, play time, sessions, status, last-played time and chosen emulator and
 * launch display. The first constructor takes a presence bitmask from kotlinx.serialization and
 * gives any absent field its default. Only a missing game makes it fail. The second constructor
 * stores every argument as given. equals, hashCode and toString all cover the same ten fields in
 * declaration order.
 */
package unnamed;

@ProvidedBy
public final class GameStateBackup {
    public static final GameStateBackupCompanion Companion = new GameStateBackupCompanion();
    public final Game game;
    public final boolean favorite;
    public final int playCount;
    /**
     * Boxed so that it can be null, unlike the primitive counters. The bitmask constructor leaves
     * it null when bit 8 is clear.
     */
    public final Long lastPlayedAt;
    public final String emulator;
    public final String launchDisplay;
    public final long playTimeMs;
    public final int playSessions;
    public final int playStatus;
    public final boolean hidden;

    /**
     * seen0 records which fields the decoder found. Bit 1 is game, and bits 2, 4, 8 up to 512
     * follow the declaration order from favorite to hidden. When a bit is clear, the matching
     * argument is ignored and the default is used. For example, seen0 = 5 keeps game and
     * playCount, leaves favorite false, and leaves every field from lastPlayedAt onward at 0,
     * false or null.
     */
    public GameStateBackup(int seen0, Game game, boolean favorite, int playCount, Long lastPlayedAt,
                           String emulator, String launchDisplay, long playTimeMs, int playSessions,
                           int playStatus, boolean hidden) {
        // game has no default, so a mask without bit 1 is rejected. The helper reports the missing
        // fields against the serializer's descriptor.
        if (1 != (seen0 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, GameStateBackupSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.game = game;
        if ((seen0 & 2) == 0) {
            this.favorite = false;
        } else {
            this.favorite = favorite;
        }
        if ((seen0 & 4) == 0) {
            this.playCount = 0;
        } else {
            this.playCount = playCount;
        }
        if ((seen0 & 8) == 0) {
            this.lastPlayedAt = null;
        } else {
            this.lastPlayedAt = lastPlayedAt;
        }
        if ((seen0 & 16) == 0) {
            this.emulator = null;
        } else {
            this.emulator = emulator;
        }
        if ((seen0 & 32) == 0) {
            this.launchDisplay = null;
        } else {
            this.launchDisplay = launchDisplay;
        }
        if ((seen0 & 64) == 0) {
            this.playTimeMs = 0L;
        } else {
            this.playTimeMs = playTimeMs;
        }
        if ((seen0 & 128) == 0) {
            this.playSessions = 0;
        } else {
            this.playSessions = playSessions;
        }
        if ((seen0 & 256) == 0) {
            this.playStatus = 0;
        } else {
            this.playStatus = playStatus;
        }
        if ((seen0 & 512) == 0) {
            this.hidden = false;
        } else {
            this.hidden = hidden;
        }
    }

    /**
     * Direct constructor with no presence mask. Every argument, null included, is stored
     * unchanged.
     */
    public GameStateBackup(Game game, boolean favorite, int playCount, Long lastPlayedAt, String emulator,
                           String launchDisplay, long playTimeMs, int playSessions, int playStatus, boolean hidden) {
        this.game = game;
        this.favorite = favorite;
        this.playCount = playCount;
        this.lastPlayedAt = lastPlayedAt;
        this.emulator = emulator;
        this.launchDisplay = launchDisplay;
        this.playTimeMs = playTimeMs;
        this.playSessions = playSessions;
        this.playStatus = playStatus;
        this.hidden = hidden;
    }

    public final Game getGame() {
        return this.game;
    }

    /**
     * Returns false at the first mismatch. The game and the nullable lastPlayedAt, emulator and
     * launchDisplay go through the null-tolerant Objects2.equal, and the primitives are compared
     * with !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GameStateBackup)) {
            return false;
        }
        GameStateBackup that = (GameStateBackup) other;
        if (!Objects2.equal(this.game, that.game)) {
            return false;
        }
        if (this.favorite != that.favorite) {
            return false;
        }
        if (this.playCount != that.playCount) {
            return false;
        }
        if (!Objects2.equal(this.lastPlayedAt, that.lastPlayedAt)) {
            return false;
        }
        if (!Objects2.equal(this.emulator, that.emulator)) {
            return false;
        }
        if (!Objects2.equal(this.launchDisplay, that.launchDisplay)) {
            return false;
        }
        if (this.playTimeMs != that.playTimeMs) {
            return false;
        }
        if (this.playSessions != that.playSessions) {
            return false;
        }
        if (this.playStatus != that.playStatus) {
            return false;
        }
        return this.hidden == that.hidden;
    }

    /**
     * Folds the fields into a running value in the same order equals checks them, and a null
     * contributes 0, so equal backups hash equally. game.hashCode() is called directly, so game
     * must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = PlatformHelpers.hashCombineBoolean(this.game.hashCode() * 31, 31, this.favorite);
        result = CommonUtils.hashCombine(this.playCount, result, 31);
        Long lastPlayedAt = this.lastPlayedAt;
        result = (result + (lastPlayedAt != null ? lastPlayedAt.hashCode() : 0)) * 31;
        String emulator = this.emulator;
        result = (result + (emulator != null ? emulator.hashCode() : 0)) * 31;
        String launchDisplay = this.launchDisplay;
        result = CommonUtils.hashLong((result + (launchDisplay != null ? launchDisplay.hashCode() : 0)) * 31, 31,
                this.playTimeMs);
        result = CommonUtils.hashCombine(this.playSessions, result, 31);
        result = CommonUtils.hashCombine(this.playStatus, result, 31);
        // hidden is added last, without a further multiply by 31.
        return result + Boolean.hashCode(this.hidden);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GameStateBackup(game=");
        sb.append(this.game);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", playCount=");
        sb.append(this.playCount);
        sb.append(", lastPlayedAt=");
        sb.append(this.lastPlayedAt);
        sb.append(", emulator=");
        // Appends the emulator value, the launchDisplay label and value, and the playTimeMs label
        // in one call. The time itself follows on the next line.
        CommonUtils.appendFourStrings(sb, this.emulator, ", launchDisplay=",
                this.launchDisplay, ", playTimeMs=");

        sb.append(this.playTimeMs);
        sb.append(", playSessions=");
        sb.append(this.playSessions);
        sb.append(", playStatus=");
        sb.append(this.playStatus);
        sb.append(", hidden=");
        sb.append(this.hidden);
        sb.append(")");
        return sb.toString();
    }
}
