package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * TelephonyCallback that reports a speed value derived from the display info's override network type.
 */
public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final StateNotifier listener;

    public NetworkTypeCallback(StateNotifier listener) {
        this.listener = listener;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();

        int state;
        // Override types 3, 4 and 5 are the NR (5G) variants.
        if (overrideNetworkType == 3
                || overrideNetworkType == 4
                || overrideNetworkType == 5) {
            state = 10;
        } else {
            // Every other override type, including none (0), reports 5. NR types report 10.
            state = 5;
        }

        this.listener.setState(state);
    }
}
