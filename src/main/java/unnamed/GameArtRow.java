/*
 * Immutable row of twelve fields: a long id, a non-null systemId, a nullable lastPlayedAt and nine
 * boolean flags. equals, hashCode and toString each cover all twelve fields, so two rows are equal
 * only when every field matches, and equal rows get equal hashes.
 */
package unnamed;

public final class GameArtRow {
    public final long id;
    public final String systemId;
    public final Long lastPlayedAt;
    public final boolean favorite;
    public final boolean cover;
    public final boolean screenshot;
    public final boolean title;
    public final boolean hero;
    public final boolean logo;
    public final boolean icon;
    public final boolean video;
    public final boolean info;

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once. After the type check, id is compared first, then each
        // later field in declaration order, and the first mismatch returns false.
        if (this == object) {
            return true;
        }
        if (!(object instanceof GameArtRow)) {
            return false;
        }
        GameArtRow other = (GameArtRow) object;
        if (this.id != other.id) {
            return false;
        }
        // systemId and lastPlayedAt are compared through Objects2.equal, while id and the flags
        // are compared with !=.
        if (!Objects2.equal(this.systemId, other.systemId)) {
            return false;
        }
        if (!Objects2.equal(this.lastPlayedAt, other.lastPlayedAt)) {
            return false;
        }
        if (this.favorite != other.favorite) {
            return false;
        }
        if (this.cover != other.cover) {
            return false;
        }
        if (this.screenshot != other.screenshot) {
            return false;
        }
        if (this.title != other.title) {
            return false;
        }
        if (this.hero != other.hero) {
            return false;
        }
        if (this.logo != other.logo) {
            return false;
        }
        if (this.icon != other.icon) {
            return false;
        }
        if (this.video != other.video) {
            return false;
        }
        return this.info == other.info;
    }

    @Override
    public final int hashCode() {
        // The running value starts as id's hash times 31. It is then passed, with 31 and the next
        // field, through the PlatformHelpers combiners for systemId and for each flag up to video,
        // and info's hash is added last.
        int hash = PlatformHelpers.hashCombineString(Long.hashCode(this.id) * 31, 31, this.systemId);
        // A null lastPlayedAt contributes 0, the same as a stored 0L, because Long.hashCode(0L) is
        // 0, so those two rows can share a hash.
        Long lastPlayedAt = this.lastPlayedAt;
        int combined = PlatformHelpers.hashCombineBoolean(PlatformHelpers.hashCombineBoolean(
                PlatformHelpers.hashCombineBoolean(PlatformHelpers.hashCombineBoolean(
                        PlatformHelpers.hashCombineBoolean(PlatformHelpers.hashCombineBoolean(
                                PlatformHelpers.hashCombineBoolean(PlatformHelpers.hashCombineBoolean(
                                        (hash + (lastPlayedAt == null ? 0 : lastPlayedAt.hashCode())) * 31, 31,
                                        this.favorite), 31, this.cover), 31, this.screenshot), 31, this.title), 31,
                        this.hero), 31, this.logo), 31, this.icon), 31, this.video);
        return Boolean.hashCode(this.info) + combined;
    }

    @Override
    public final String toString() {
        // After the start built by TextBuilders.start, every other field is appended as name=value
        // in declaration order, and the text is closed with ")".
        return TextBuilders.start(this.id, "GameArtRow(id=", ", systemId=", this.systemId).append(", lastPlayedAt=")
                .append(this.lastPlayedAt).append(", favorite=").append(this.favorite).append(", cover=")
                .append(this.cover).append(", screenshot=").append(this.screenshot).append(", title=")
                .append(this.title).append(", hero=").append(this.hero).append(", logo=").append(this.logo)
                .append(", icon=").append(this.icon).append(", video=").append(this.video).append(", info=")
                .append(this.info).append(")").toString();
    }

    public GameArtRow(long id, String systemId, Long lastPlayedAt, boolean favorite, boolean cover, boolean screenshot, boolean title, boolean hero, boolean logo, boolean icon, boolean video, boolean info) {
        // getClass() throws NullPointerException on a null systemId, so no row holds a null
        // systemId. lastPlayedAt is not checked and may be null.
        systemId.getClass();
        this.id = id;
        this.systemId = systemId;
        this.lastPlayedAt = lastPlayedAt;
        this.favorite = favorite;
        this.cover = cover;
        this.screenshot = screenshot;
        this.title = title;
        this.hero = hero;
        this.logo = logo;
        this.icon = icon;
        this.video = video;
        this.info = info;
    }
}
