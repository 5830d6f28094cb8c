/*
 * Task that, when run, dismisses the session's notifications, then starts a download with the
 * stored callback, and returns the unit value. The two branches of the variant switch make the
 * same two calls in the same order, so variant does not change what runs.
 */
package unnamed;

// Callback here is kotlin's Function0, the callback handed to startDownload (stubs/unnamed/alias/Callback.java).
import unnamed.alias.Callback;

public final class SessionTask implements Task {
    public final byte variant;
    public final HomeViewModel session;
    public final Callback callback;

    public SessionTask(HomeViewModel session, Callback callback, byte variant) {
        this.variant = variant;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final Object run() {
        switch (this.variant) {
            case 0:
                this.session.dismissNotifications();
                this.session.startDownload(this.callback);
                return UnitValue.INSTANCE;
            default:
                this.session.dismissNotifications();
                this.session.startDownload(this.callback);
                return UnitValue.INSTANCE;
        }
    }
}
