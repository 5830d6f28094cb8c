/*
 * Immutable value for one game entry with an optional remote record and slot. It is compared and
 * hashed by all four fields but keyed by its game's id alone.
 */
package unnamed;

public final class GameTile implements DataSource {
    public final Long entryId;
    public final GameEntry game;
    public final RemoteGame2 remote;
    public final Integer slot;

    /**
     * Bits of i choose defaults: if the 4 bit is set, remote becomes null, and if the 8 bit is
     * set, slot becomes null, whatever was passed, so i = 12 clears both. getClass rejects a null
     * game.
     */
    public GameTile(Long l, GameEntry game, RemoteGame2 remoteGame2, Integer num, int i) {
        game.getClass();
        remoteGame2 = (i & 4) != 0 ? null : remoteGame2;
        num = (i & 8) != 0 ? null : num;
        this.entryId = l;
        this.game = game;
        this.remote = remoteGame2;
        this.slot = num;
    }

    @Override
    public final Long getEntryId() {
        return this.entryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameTile)) {
            return false;
        }
        GameTile gameTile = (GameTile) obj;
        return Objects2.equal(this.entryId, gameTile.entryId) && Objects2.equal(this.game, gameTile.game) && Objects2.equal(this.remote, gameTile.remote) && Objects2.equal(this.slot, gameTile.slot);
    }

    @Override
    public final String getKey() {
        // Two tiles for the same game share this key even when entryId, remote or slot differ and
        // equals is false.
        return CommonUtils.concatLongString(this.game.id, "g");
    }

    @Override
    public final int hashCode() {
        Long l = this.entryId;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        int hashCode2 = (this.game.hashCode() + hashCode) * 31;
        RemoteGame2 remoteGame2 = this.remote;
        int hashCode3 = (hashCode2 + (remoteGame2 == null ? 0 : remoteGame2.hashCode())) * 31;
        Integer num = this.slot;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "GameTile(entryId=" + this.entryId + ", game=" + this.game + ", remote=" + this.remote + ", slot=" + this.slot + ")";
    }
}
