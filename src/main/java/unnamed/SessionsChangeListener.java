package unnamed;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;

import com.zenvevio.launcher.notifications.ClamshellNotificationListener;

import java.util.List;

/**
 * Hands the system's new list of active media sessions to ClamshellNotificationListener; a null
 * list counts as no sessions.
 */
public final class SessionsChangeListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public final ClamshellNotificationListener listener;

    public SessionsChangeListener(ClamshellNotificationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        listener.updateSessions(controllers == null ? EmptyItemList.INSTANCE : controllers);
    }
}
