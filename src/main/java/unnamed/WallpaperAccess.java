/*
 * Immutable value of three wallpaper flags: readable, live and blurWorks. equals, hashCode and
 * toString all cover the three flags in the same order.
 */
package unnamed;

public final class WallpaperAccess {
    public final boolean readable;
    public final boolean live;
    public final boolean blurWorks;

    public WallpaperAccess(boolean readable, boolean live, boolean blurWorks) {
        this.readable = readable;
        this.live = live;
        this.blurWorks = blurWorks;
    }

    @Override
    public final boolean equals(Object obj) {
        // After the identity and type checks, equals returns false at the first flag that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WallpaperAccess)) {
            return false;
        }
        WallpaperAccess other = (WallpaperAccess) obj;
        if (this.readable != other.readable) {
            return false;
        }
        if (this.live != other.live) {
            return false;
        }
        if (this.blurWorks != other.blurWorks) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean boolean_readable = this.readable;
        int hash_readable = Boolean.hashCode(boolean_readable);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so readable true starts the
        // hash at 1231 * 31 = 38161. hashCombineBoolean then folds in live, and the hash of
        // blurWorks is added last.
        int hash = (hash_readable * 31);
        boolean boolean_live = this.live;
        int hash2 = PlatformHelpers.hashCombineBoolean(hash, 31, boolean_live);
        boolean boolean_blurWorks = this.blurWorks;
        int hash3 = Boolean.hashCode(boolean_blurWorks);
        return hash2 + hash3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WallpaperAccess(readable=");
        sb.append(this.readable);
        sb.append(", live=");
        sb.append(this.live);
        sb.append(", blurWorks=");
        return e14.q(sb, this.blurWorks, ")");
    }
}
