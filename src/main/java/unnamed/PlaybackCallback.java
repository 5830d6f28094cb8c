package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

import com.zenvevio.launcher.notifications.ClamshellNotificationListener;

/**
 * The callback ClamshellNotificationListener registers on each active media session: a change of
 * its playback state or metadata recomputes what is now playing.
 */
public final class PlaybackCallback extends MediaController.Callback {
    public final ClamshellNotificationListener listener;

    public PlaybackCallback(ClamshellNotificationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        listener.updateNowPlaying();
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        listener.updateNowPlaying();
    }
}
