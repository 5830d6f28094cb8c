package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * A content observer that BackgroundTask kind 24 unregisters from its content resolver. Missing
 * from the first commit, which gives only the type.
 */
public abstract class ContentObserverWrapper extends ContentObserver {
    protected ContentObserverWrapper(Handler handler) {
        super(handler);
    }
}
