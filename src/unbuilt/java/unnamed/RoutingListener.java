/*
 * Passes audio routing changes to its host by queuing a RoutingUpdate on the shared executor
 * instead of doing the work inside the callback. Changes are ignored while the host holds no
 * routing listener.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final RoutingHost host;

    public RoutingListener(RoutingHost host) {
        this.host = host;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        RoutingHost host = this.host;
        if (((RoutingListener) host.routingListener) == null) {
            return;
        }
        Closer.sharedExecutor().execute(new RoutingUpdate(host, audioRouting, (byte) 4));
    }
}
