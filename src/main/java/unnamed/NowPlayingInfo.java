package unnamed;

import android.graphics.Bitmap;
import java.util.Objects;

/**
 * The media session the launcher shows as now playing (ClamshellNotificationListener.updateNowPlaying):
 * the session's app, its title and artist, whether it plays (playing or buffering) and its art,
 * which may be null. Not the launched game's NowPlaying.
 */
public final class NowPlayingInfo {
    public final String packageName;
    public final String appLabel;
    public final String title;
    public final String artist;
    public final boolean isPlaying;
    public final Bitmap art;

    public NowPlayingInfo(String packageName, String appLabel, String title, String artist, boolean isPlaying, Bitmap art) {
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.title = title;
        this.artist = artist;
        this.isPlaying = isPlaying;
        this.art = art;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NowPlayingInfo)) {
            return false;
        }
        NowPlayingInfo other = (NowPlayingInfo) obj;
        return packageName.equals(other.packageName) && appLabel.equals(other.appLabel) && title.equals(other.title)
                && artist.equals(other.artist) && isPlaying == other.isPlaying && Objects.equals(art, other.art);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, appLabel, title, artist, isPlaying, art);
    }

    @Override
    public String toString() {
        return "NowPlayingInfo(packageName=" + packageName + ", appLabel=" + appLabel + ", title=" + title + ", artist="
                + artist + ", isPlaying=" + isPlaying + ", art=" + art + ")";
    }
}
